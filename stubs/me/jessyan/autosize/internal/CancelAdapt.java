// Stand-in for AndroidAutoSize's CancelAdapt (me.jessyan:autosize, not served).
package me.jessyan.autosize.internal;

/** Marks an activity whose layout is not rescaled. */
public interface CancelAdapt {
}
