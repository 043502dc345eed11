/*
 * Calls into the A8 class by reflection: each method looks up a static method by a fixed name and
 * parameter types, invokes it with a null receiver, and casts the result. Whether A8 is used is
 * decided once, when the lazily created singleton is built, from AgreementPrefs for the
 * FaceLivenessManager context. If that check is off, implClass stays null and every method returns
 * its default without reflecting.
 */
package com.megvii.deviceinfo;

import android.content.Context;

import com.neutralbase.lib.safex.lv5.A8;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

// Reflective bridge to the A8 security module. Each call looks up the static method
// by name and falls back to a default value when the module is off or the call fails.
public class OptionalModule {
    public static OptionalModule instance;
    /**
     * Null means disabled. It is set only in the constructor, so a later change to the agreement
     * setting does not affect the existing instance.
     */
    public Class<?> implClass = null;

    /**
     * Lazily creates the single instance; the synchronized method and the inner block lock the
     * same class monitor.
     */
    public static synchronized OptionalModule getInstance() {
        OptionalModule optionalModule;
        synchronized (OptionalModule.class) {
            if (instance == null) {
                instance = new OptionalModule();
            }
            optionalModule = instance;
        }
        return optionalModule;
    }

    public OptionalModule() {
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // If the agreement setting is off, the constructor returns with implClass still null.
            if (!AgreementPrefs.get(FaceLivenessManager.getInstance().getContext()).isEnabled()) {
                return;
            }
            this.implClass = A8.class;
            AccessibleObject.setAccessible(A8.class.getDeclaredConstructors(), true);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    public boolean isSupported(Context context) {
        // Defaults to true both when disabled and when any of the three caught reflection
        // exceptions occurs.
        if (this.implClass == null) {
            return true;
        }
        try {
            // Only the three reflective exceptions are caught; a null or non-Boolean return value
            // throws out of the method.
            return ((Boolean) this.implClass.getMethod("k", new Class[]{Context.class}).invoke(null, new Object[]{context})).booleanValue();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return true;
        } catch (IllegalAccessException e2) {
            e2.printStackTrace();
            return true;
        } catch (InvocationTargetException e3) {
            e3.printStackTrace();
            return true;
        }
    }

    public int getLevel(Context context) {
        if (this.implClass == null) {
            return -1;
        }
        try {
            return ((Integer) this.implClass.getMethod("n", new Class[]{Context.class}).invoke(null, new Object[]{context})).intValue();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return -1;
        } catch (IllegalAccessException e2) {
            e2.printStackTrace();
            return -1;
        } catch (InvocationTargetException e3) {
            e3.printStackTrace();
            return -1;
        }
    }

    public int checkEnabled(Context context) {
        if (this.implClass == null) {
            // With no module this returns 1, while a failed reflective call below returns 0.
            return 1;
        }
        try {
            if (((Boolean) this.implClass.getMethod("m", new Class[]{Context.class}).invoke(null, new Object[]{context})).booleanValue()) {
                return 1;
            }
            return 0;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return 0;
        } catch (IllegalAccessException e2) {
            e2.printStackTrace();
            return 0;
        } catch (InvocationTargetException e3) {
            e3.printStackTrace();
            return 0;
        }
    }

    public List<String> queryRecords(String keyx, String tag) {
        if (this.implClass == null) {
            // Null both when disabled and on failure, so callers must handle null.
            return null;
        }
        try {
            return (List) this.implClass.getMethod("r", new Class[]{String.class, String.class}).invoke(null, new Object[]{keyx, tag});
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
            return null;
        }
    }

    public List<String> filterItems(Context context, String tag, List<String> content) {
        ArrayList<String> allow_list = new ArrayList<>();
        if (this.implClass == null) {
            // Unlike the others, this method catches every Throwable and returns a new empty list,
            // not null, when disabled or on failure.
            return allow_list;
        }
        try {
            return (List) this.implClass.getMethod("f", new Class[]{Context.class, String.class, List.class}).invoke(null, new Object[]{context, tag, content});
        } catch (Throwable th) {
            return allow_list;
        }
    }

    public String describeMethod(Method method) {
        if (this.implClass == null) {
            // An empty string marks both the disabled case and a failed call.
            return "";
        }
        try {
            return (String) this.implClass.getMethod("i", new Class[]{Method.class}).invoke(null, new Object[]{method});
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
            return "";
        }
    }

    public int getVersionCode(Context context) {
        if (this.implClass == null) {
            // -1 marks both the disabled case and a failed call, as in getLevel.
            return -1;
        }
        try {
            return ((Integer) this.implClass.getMethod("o", new Class[]{Context.class}).invoke(null, new Object[]{context})).intValue();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return -1;
        } catch (IllegalAccessException e2) {
            e2.printStackTrace();
            return -1;
        } catch (InvocationTargetException e3) {
            e3.printStackTrace();
            return -1;
        }
    }
}
