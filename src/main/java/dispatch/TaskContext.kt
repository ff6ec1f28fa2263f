/*
 * Holds a mode flag; TaskQueue counts a task as blocking exactly when mode is 1.
 */
package dispatch

class TaskContext(val mode: Int)
