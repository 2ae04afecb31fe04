package auth

/** What the sign-in told about a failure, shown with an error message (BaseActivity.showErrorMessage). */
class AuthInfo
