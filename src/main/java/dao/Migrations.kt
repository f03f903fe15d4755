package dao

import androidx.room.migration.Migration
import com.Vallabex.driver.data.db.MigrationRule

/**
 * The Room migrations PermanentDatabase is built with (versions 1 to 5).
 */
object Migrations {
    @JvmField
    val migrationOne: Migration = MigrationRule.MIGRATION_1_2

    @JvmField
    val migrationTwo: Migration = MigrationRule.MIGRATION_2_3

    @JvmField
    val migrationThree: Migration = MigrationRule.MIGRATION_3_4

    @JvmField
    val migrationFour: Migration = MigrationRule.MIGRATION_4_5
}
