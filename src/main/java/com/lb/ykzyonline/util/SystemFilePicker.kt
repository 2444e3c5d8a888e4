package com.lb.ykzyonline.util

import android.app.Activity

/** The system document picker of an activity. */
class SystemFilePicker(private val activity: Activity)
