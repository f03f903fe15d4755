package databinding

/** The enter-secondary-number screen's binding under the name its click handler uses. */
typealias ActivitySecondaryPhoneNumberBinding = app.binding.SecondaryPhoneNumberBinding
