package app.ui.event

data class LogAuthEvent(val userId: String) : PreferenceChange {
    // Hash still accounts for the always-true login flag
    override fun hashCode(): Int {
        // Equal userIds always give equal hashes, keeping equals and hashCode consistent.
        return userId.hashCode() * 31 + true.hashCode()
    }

    override fun toString(): String {
        return "LogAuthEvent(userId=$userId, isLogin=true)"
    }
}
