/*
 * Implements a one-method callback whose b delegates to a. a returns host.a(activity, data.c) only
 * when host.F().b() yields an activity that is not finishing and host.x() is true, and it returns
 * true otherwise.
 */
package com.b.a.c;

import android.app.Activity;

class n implements a.a.a.a.a.g.t
{
        final h host;
        
        n(h host) {
            this.host = host;
        }

        @Override
        public Object b(a.a.a.a.a.g.w data) {
            return this.a(data);
        }
        
        // Asks the user only while a visible activity is available and prompting is enabled.
        public Boolean a(a.a.a.a.a.g.w data) {
            // Starting at true means a missing or finishing activity yields true without host.a
            // being called.
            boolean result = true;
            Activity activity = this.host.F().b();
            if(activity != null && !activity.isFinishing()) {
            	if(this.host.x()) {
            		result = this.host.a(activity, data.c);
            	}
            	else {
            		result = true;
            	}
            }
     
            return result;
        }
    }
