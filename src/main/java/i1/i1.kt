package i1

import android.app.AppOpsManager
import android.content.Context
import androidx.core.app.AppOpsManagerCompat

// androidx.core.app's AppOpsManagerCompat parts under their obfuscated names.

object d_2 {
    /** AppOpsManagerCompat.permissionToOp. */
    @JvmStatic fun d(permission: String): String? = AppOpsManagerCompat.permissionToOp(permission)

    /** Context.getSystemService(class), here the AppOpsManager. */
    @JvmStatic fun a(context: Context, serviceClass: Class<*>): AppOpsManager = context.getSystemService(serviceClass) as AppOpsManager

    /** AppOpsManager.noteProxyOpNoThrow(op, packageName). */
    @JvmStatic fun c(appOps: AppOpsManager, op: String, packageName: String): Int = appOps.noteProxyOpNoThrow(op, packageName)
}

/** AppOpsManagerCompat.Api29Impl. */
object e_2 {
    @JvmStatic fun c(context: Context): AppOpsManager = context.getSystemService(AppOpsManager::class.java)!!

    /** AppOpsManager.checkOpNoThrow(op, uid, packageName). */
    @JvmStatic fun a(appOps: AppOpsManager, op: String, uid: Int, packageName: String): Int = appOps.checkOpNoThrow(op, uid, packageName)

    @JvmStatic fun b(context: Context): String = context.opPackageName
}
