// Stand-in for the Play services task types that the app names (Task, TaskCompletionSource,
// OnCompleteListener); Play services has no Robolectric version. Only the members the app calls.
package com.google.android.gms.tasks

abstract class Task<T>

class TaskCompletionSource<T>

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}
