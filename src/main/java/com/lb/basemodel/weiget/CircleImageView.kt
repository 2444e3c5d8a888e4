package com.lb.basemodel.weiget

import android.content.Context
import android.util.AttributeSet

/** A round image view with a border (the civ_* attributes), as de.hdodenhof's CircleImageView draws it. */
class CircleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    de.hdodenhof.circleimageview.CircleImageView(context, attrs, defStyle)
