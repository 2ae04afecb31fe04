/*
 * Returns one of MainActivity's view model plumbing values by caseIndex: 0 gives the factory, 1
 * the store and any other the creation extras, each read at call time.
 */
package app.background.tasks

import lt.torvabex.presentation.activity.main.MainActivity

class MainActivityProviderGetter(
    private val activity: MainActivity,
    private val caseIndex: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> activity.defaultViewModelProviderFactory

            1 -> activity.viewModelStore

            else -> activity.defaultViewModelCreationExtras
        }
    }
}
