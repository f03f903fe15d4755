package app.ui.secondarynumber

/** The screens show their toasts under this name too. */
typealias CustomToast = AppToast
