package mathutil

object MathUtil {
    /** [value], but no less than [minimum]. */
    @JvmStatic
    fun atLeast(value: Int, minimum: Int): Int = if (value < minimum) minimum else value
}
