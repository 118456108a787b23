/*
 * Driver evaluation grades A to E plus two no-data states. Each supplies a chart score, a colour,
 * a label and a drawable. Letter grades map to chart scores that step down by exactly 1, from 4
 * for A to 0 for E. Colours are resolved through the application instance each time they are read.
 */
package com.garvivik.driverapp.android.mobile.enums

import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication

enum class GradeInfo {
    A {
        override val scoreChart: Float
            get() = 4F
        override val color: Int
            get() = DriverApplication.getInstance().getColor(R.color.driver_evaluation_grade_A_color)
        override val displayText: String
            get() = "A"
        override val resourceId: Int
            get() = R.drawable.ic_letter_a
    },
    B {
        override val scoreChart: Float
            get() = 3F
        override val color: Int
            get() = DriverApplication.getInstance().getColor(R.color.driver_evaluation_grade_B_color)
        override val displayText: String
            get() = "B"
        override val resourceId: Int
            get() = R.drawable.ic_letter_b
    },
    C {
        override val scoreChart: Float
            get() = 2F
        override val color: Int
            get() = DriverApplication.getInstance().getColor(R.color.driver_evaluation_grade_C_color)
        override val displayText: String
            get() = "C"
        override val resourceId: Int
            get() = R.drawable.ic_letter_c
    },
    D {
        override val scoreChart: Float
            get() = 1F
        override val color: Int
            get() = DriverApplication.getInstance().getColor(R.color.driver_evaluation_grade_D_color)
        override val displayText: String
            get() = "D"
        override val resourceId: Int
            get() = R.drawable.ic_letter_d
    },
    E {
        override val scoreChart: Float
            get() = 0F
        override val color: Int
            get() = DriverApplication.getInstance().getColor(R.color.driver_evaluation_grade_E_color)
        override val displayText: String
            get() = "E"
        override val resourceId: Int
            get() = R.drawable.ic_letter_e
    },
    /**
     * This has the same values as NO_DATA_TODAY for all four properties: E's colour, an empty
     * label and the no-data icon. The two constants differ only in name and ordinal.
     */
    NO_DATA_PAST {
        override val scoreChart: Float
            get() = -1F
        override val color: Int
            get() = DriverApplication.getInstance().getColor(R.color.driver_evaluation_grade_E_color)
        override val displayText: String
            get() = ""
        override val resourceId: Int
            get() = R.drawable.ic_driver_evaluation_no_data
    },
    NO_DATA_TODAY {
        override val scoreChart: Float
            get() = -1F
        override val color: Int
            get() = DriverApplication.getInstance().getColor(R.color.driver_evaluation_grade_E_color)
        override val displayText: String
            get() = ""
        override val resourceId: Int
            get() = R.drawable.ic_driver_evaluation_no_data
    };

    /**
     * Chart value A=4, B=3, C=2, D=1, E=0. Both no-data states return -1, which is below every
     * letter grade.
     */
    abstract val scoreChart: Float
    /**
     * A colour int resolved from resources rather than a resource id.
     */
    abstract val color: Int
    /**
     * Letter grades return their letter, and the no-data states return an empty string.
     */
    abstract val displayText: String
    /**
     * A drawable resource id. Each letter grade has its own letter icon, and both no-data states
     * share one icon.
     */
    abstract val resourceId: Int
}
