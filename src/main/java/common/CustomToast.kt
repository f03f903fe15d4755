package common

/** The change-password observer shows its message toast under this name. */
typealias CustomToast = app.ui.secondarynumber.AppToast
