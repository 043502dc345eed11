package styleable

import com.talbetix.soulu.R

/**
 * The attribute sets of the ui_component widgets. A widget reads each value by its index in its
 * set; the names sort in index order, as obtainStyledAttributes needs the ids ascending.
 */
object StyleableAttrs {
    /** 0 background colour, 1 corner radius. */
    @JvmField
    val BgTextView = intArrayOf(R.attr.bgColor, R.attr.bgRadius)

    /**
     * 0 corner radius, 3 bottom-left radius, 4 bottom-right radius, 5 circle type, 10 stroke
     * colour, 11 stroke width, 12 top-left radius, 13 top-right radius; the rest are reserved.
     */
    @JvmField
    val CircleImageView = intArrayOf(
        R.attr.civ_a_cornerRadius, R.attr.civ_b_reserved, R.attr.civ_c_reserved,
        R.attr.civ_d_bottomLeftRadius, R.attr.civ_e_bottomRightRadius, R.attr.civ_f_circleType,
        R.attr.civ_g_reserved, R.attr.civ_h_reserved, R.attr.civ_i_reserved, R.attr.civ_j_reserved,
        R.attr.civ_k_strokeColor, R.attr.civ_l_strokeWidth, R.attr.civ_m_topLeftRadius,
        R.attr.civ_n_topRightRadius
    )

    /** 0 drag orientation. */
    @JvmField
    val FixDragLayout = intArrayOf(R.attr.fdl_orientation)

    /** 0 end colour, 1 middle colour, 2 start colour. */
    @JvmField
    val LinearGradientTextView = intArrayOf(R.attr.lgtv_endColor, R.attr.lgtv_middleColor, R.attr.lgtv_startColor)

    /** 0 text colour, 1 text size, 2 text, 3 bold. */
    @JvmField
    val ProgressButton = intArrayOf(R.attr.pb_a_textColor, R.attr.pb_b_textSize, R.attr.pb_c_text, R.attr.pb_d_bold)

    /** 0 inactive border, 1 active border, 2 fill, 3 length, 4 corner radius, 5 text colour. */
    @JvmField
    val SmsInputView = intArrayOf(
        R.attr.siv_a_inactiveBorderColor, R.attr.siv_b_activeBorderColor, R.attr.siv_c_fillColor,
        R.attr.siv_d_length, R.attr.siv_e_cornerRadius, R.attr.siv_f_textColor
    )
}
