package com.b.a.c;

import android.app.Activity;

class n implements a.a.a.a.a.g.t
{
        final h a;
        
        n(h host) {
            this.a = host;
        }

        @Override
        public Object b(a.a.a.a.a.g.w data) {
            return this.a(data);
        }
        
        // Asks the user only while a visible activity is available and prompting is enabled.
        public Boolean a(a.a.a.a.a.g.w data) {
            // Stays true when no activity is available or it is finishing, so nothing is blocked.
            boolean result = true;
            Activity activity = this.a.F().b();
            if(activity != null && !activity.isFinishing()) {
            	if(this.a.x()) {
            		result = this.a.a(activity, data.c);
            	}
            	else {
            		result = true;
            	}
            }
     
            return result;
        }
    }
