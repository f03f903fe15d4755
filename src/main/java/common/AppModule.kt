package common

/**
 * Application module of the component. Its one service is the mobile-number check the DNF, walk-in
 * fare and secondary-number screens share. [countryPrefixLength] is the length of the
 * international prefix ("+880", 4) that a number may carry in place of its leading 0.
 */
class AppModule(private val countryPrefixLength: Int) {

    /**
     * The number in national form (01XXXXXXXXX) and whether it is a valid mobile number. Spaces and
     * dashes are dropped; "+880..." and "880..." become "0...".
     */
    fun validateNumber(input: String): Pair<String, Boolean> {
        var number = input.filter { !it.isWhitespace() && it != '-' }
        if (number.startsWith("+") && number.length > countryPrefixLength) {
            number = "0" + number.substring(countryPrefixLength)
        } else if (number.startsWith("880") && number.length > countryPrefixLength - 1) {
            number = "0" + number.substring(countryPrefixLength - 1)
        }
        return number to MOBILE_NUMBER.matches(number)
    }

    /** An error text for a number that is not valid (null when it is), and whether it is valid. */
    fun check(input: String): Pair<String?, Boolean> {
        if (input.isBlank()) return "Please enter a mobile number" to false
        val (_, valid) = validateNumber(input)
        return (if (valid) null else "Please enter a valid mobile number") to valid
    }

    companion object {
        /** 11 digits: 01, an operator digit 3 to 9, then 8 digits. */
        private val MOBILE_NUMBER = Regex("^01[3-9]\\d{8}$")
    }
}
