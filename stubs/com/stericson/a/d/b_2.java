package com.stericson.a.d;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Stand-in for the root-tools library copy's remounter: remounts, through the root shell, the
 * file system that holds a file.
 */
public class b_2 {
    public boolean a(String file, String mountType) {
        String path;
        try {
            path = new File(file).getCanonicalPath();
        } catch (IOException e) {
            return false;
        }
        String mountPoint = "/";
        // The mount point is the longest one that the path lies under.
        for (Object mount : (List) new c_2().c()) {
            String point = ((String) mount).split(" ")[1];
            if ((path + "/").startsWith(point.endsWith("/") ? point : point + "/") && point.length() > mountPoint.length()) {
                mountPoint = point;
            }
        }
        return c_2.run("su", "-c", "mount -o remount," + mountType + " " + mountPoint) != null;
    }
}
