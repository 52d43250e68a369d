package app.stream

/**
 * Reads the view model's flag in both variants and reports whether either is set.
 */
internal class CombinedFlagTask(
    private val repository: UniversalViewModel,
    private val onResult: (Boolean) -> Unit,
) {
    suspend operator fun invoke() {
        // Both variants are always read in order, with no short-circuit; the result is true if
        // either is set.
        val firstFlag = repository.readFlag(true)
        val secondFlag = repository.readFlag(false)
        onResult(secondFlag || firstFlag)
    }
}
