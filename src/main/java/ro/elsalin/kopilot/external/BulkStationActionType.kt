/*
 * Pairs each bulk favorite action with the string code held in action.
 */
package ro.elsalin.kopilot.external

enum class BulkStationActionType(val action: String) {
    SET_FAVORITE("set_favorite"),
    UNSET_FAVORITE("unset_favorite")
}
