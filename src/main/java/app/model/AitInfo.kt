/*
 * Holds a control code and URL as an Element, with a readable toString.
 */
package app.model

import shared.Element

class AitInfo(val controlCode: Int, val url: String) : Element {
    override fun toString(): String = "Ait(controlCode=$controlCode,url=$url)"
}
