/*
 * Groups a nullable list of installment stages with min and max values kept as strings.
 */
package com.torlemex.kgserver.bean

import java.util.ArrayList

class StageData {
    var stages: ArrayList<Stage>? = null

    var min: String? = null
    var max: String? = null
}
