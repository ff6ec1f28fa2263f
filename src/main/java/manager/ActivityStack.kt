package manager

import android.app.Activity
import java.util.Stack

/**
 * The live activities in creation order. BaseApplication pushes each activity when it is created
 * and removes it when it is destroyed, so the top of the stack is the screen in front.
 */
object ActivityStack {
    @JvmField
    val activities = Stack<Activity>()

    @JvmStatic
    val stack: Stack<Activity>
        get() = activities

    @JvmStatic
    fun getTopActivity(): Activity? = activities.lastOrNull()

    @JvmStatic
    fun currentActivity(): Activity? = getTopActivity()

    @JvmStatic
    fun topActivity(): Activity? = getTopActivity()

    /** Finishes every live activity of the given class. */
    @JvmStatic
    fun finishActivity(cls: Class<out Activity>) {
        activities.filter { it.javaClass == cls }.forEach { it.finish() }
    }

    @JvmStatic
    fun finishAll() {
        activities.toList().forEach { it.finish() }
    }

    @JvmStatic
    fun finishAllActivity() = finishAll()

    /** Makes the given class the root: every activity of another class is finished. */
    @JvmStatic
    fun setRoot(cls: Class<out Activity>) {
        activities.filter { it.javaClass != cls }.forEach { it.finish() }
    }
}
