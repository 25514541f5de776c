/*
 * Value holder pairing actual and expected versions with a file path.
 */
package unnamed

data class IncompatibleVersionErrorData(
    val actualVersion: Any,
    val compilerVersion: Any?,
    val languageVersion: VersionInfo?,
    val expectedVersion: VersionInfo,
    val filePath: String
)
