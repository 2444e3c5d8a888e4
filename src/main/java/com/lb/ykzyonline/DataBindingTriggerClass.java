/*
 * Empty class whose only content is the data binding BindingBuildInfo annotation.
 */
package com.lb.ykzyonline;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
