package a3

import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

/** Obfuscated name of [SupportSQLiteQuery]; G binds the query's arguments to a program. */
typealias g_2 = SupportSQLiteQuery

fun SupportSQLiteQuery.G(program: SupportSQLiteProgram) = bindTo(program)
