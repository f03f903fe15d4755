/*
 * Immutable help entry: a section number plus nullable web data and link.
 */
package app.model

data class HelpData(val section: Int, val webData: String?, val link: String?)
