package me.jessyan.autosize.internal;

/** Stand-in for JessYan's AndroidAutoSize (not served here): marks a screen that keeps the system density. */
public interface CancelAdapt {
}
