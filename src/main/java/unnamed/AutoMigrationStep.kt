package unnamed

/** The auto-migration steps of AppRoomDatabase migrate as the numbered ones do. */
typealias AutoMigrationStep = VersionMigration
