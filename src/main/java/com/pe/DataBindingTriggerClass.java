package com.pe;

import androidx.databinding.BindingBuildInfo;

/**
 * Note: this class only exists to trigger data binding generation.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
}
