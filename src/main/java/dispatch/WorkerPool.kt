/*
 * Declares WorkerPool as p_2 specialised to Task, adding no members.
 */
package dispatch

import kotlinx.coroutines.internal.p_2

class WorkerPool : p_2<Task>()
