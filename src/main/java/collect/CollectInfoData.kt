/*
 * Groups child entries under a title, tagged with an integer view type.
 */
package collect

data class CollectInfoData constructor(val viewType: Int, val title: String, val array: Array<CollectChildBean>) {

}
