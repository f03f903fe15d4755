/*
 * Describes a fixed version whose ordering, equality and hash depend only on the build number,
 * while toString shows major.minor.patch.
 */
package core

class VersionInfo : Comparable<VersionInfo> {
    val major = 1
    val minor = 6
    val patch = 21
    val build = 67093

    companion object {
        @JvmField
        val CURRENT = VersionInfo()
    }

    override fun compareTo(other: VersionInfo): Int {
        // Every instance has the same build, so this difference is always 0.
        return build - other.build
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val that = other as? VersionInfo ?: return false
        return this.build == that.build
    }

    override fun hashCode(): Int {
        return build
    }

    override fun toString(): String {
        return "$major.$minor.$patch"
    }
}
