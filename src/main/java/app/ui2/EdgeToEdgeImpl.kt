/*
 * Combines an abstract base class, whose subclasses supply intent creation, result parsing and
 * window setup, with a companion object of helpers and screen-building functions. The helpers pack
 * two 32-bit values into one Long, test characters and radixes, look up resources, and check a
 * permission together with its app op. They also copy oversized cursor rows into memory and
 * resolve ViewModels and navigation destinations. Every function that takes changed follows one
 * shape: it folds each argument's check result into a dirty bitmask, skips its body through
 * composer.N() when all fields read "unchanged" and composer.x() is true, otherwise runs the body,
 * and finally stores a restart object built from the same arguments in the scope returned by
 * composer.r() when that scope is non-null. Some of them call each other: SettingsDialogHost picks
 * EmailSetupDialog by dialog type, and EmailInput ends with PrimaryButton.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.ui2

import U0.c
import U0.m
import G0.y0_2
import N.M0_2
import N.O0_2
import N.Q2_2
import N.h1_2
import N.v2_2
import S.D_2
import S.F_2
import S.p0_2
import T5.a
import T5.b
import U5.z_2
import V.W0_2
import V.X0_2
import V.Z_2
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.drawable.Drawable
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.Process
import android.view.View
import android.view.Window
import platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.work.impl.WorkDatabase
import backupui.BackupScreens
import buttons.ButtonRestart
import buttons.ClickHandler
import components.CopyClick
import components.DismissButtonContent
import components.HeaderRestart
import components.LabelContent
import components.ValueSetter
import contact.CancelClick
import contact.ConfirmClick
import contact.EmailInputActions
import contact.EmailInputRestart
import contact.InitialEmail
import contact.TelegramRestart
import details.DetailsSingletons
import email.EmailActions
import email.EmailDialogSingletons
import email.EmailSetupStep
import emaildialog.EmailDialogBody
import app.resources.y_2
import java.util.Objects
import kotlin.reflect.KClass
import l.P0_2
import labels.ButtonLabel
import app.models.Language
import graphics.G_2
import orientation.ScreenOrientation
import app.payment.settings.PaymentSettingsActions
import app.payment.settings.PaymentSettingsUiState
import plans.PlanScreens
import profile.ProfileEmpty
import profile.ProfileInfo
import profile.ProfileLoaded
import profile.ProfileState
import res.DefaultLambdas
import res.Drawables
import restart.FiveArgRestart
import restart.FourArgRestart
import restart.OneArgRestart
import sections.Sections
import app.auth3.SetupPaymentPassword
import app.auth3.SetupEmail
import app.auth3.SetupAccessPassword
import app.auth3.NoneStatus
import app.auth3.Setup2FA
import app.auth3.ProfileActions
import app.auth3.ProfileUiState
import app.auth3.SetupPhone
import strings.AppStrings
import table.TableListContent
import table.TableUiState
import table.TableViewModel
import telegram.TelegramScreens
import theme.AppColorLocals
import theme.AppColors
import z.a0_2
import z.f0_2
import z.i0_2
import V.*
import runtime.*
import X1.t_2
import X1.v_2
import z.a
import c1.v0
import t2.m
import k2.b
import k2.g
import k2.i
import J2.u
import l2.l
import l2.n
import l2.o
import l2.p
import l2.q
import l2.r
import S.K
import S.a
import strings.*
import androidx.compose.foundation.layout.b
import java.lang.Double as BoxedDouble
import java.lang.Integer as BoxedInteger
import java.lang.Byte as BoxedByte
import java.lang.Long as BoxedLong
import java.lang.Boolean as BoxedBoolean
import java.lang.Float as BoxedFloat
import java.lang.Short as BoxedShort

/**
 * Subclasses must implement parseResult, setUp and createIntent. Every other instance member has a
 * fallback here, which either does nothing, returns null or throws.
 */
abstract class EdgeToEdgeImpl {
    /**
     * Turns a returned intent and its request code into a result whose type each subclass chooses;
     * nothing here narrows it beyond Any.
     */
    abstract fun parseResult(intent: Intent, requestCode: Int): Any
    /**
     * Takes the light and dark scrims, the window, a view and the navigation-bar and status-bar
     * contrast flags in a single call. The base class adds no behaviour, so each subclass decides
     * how they are applied.
     */
    abstract fun setUp(
        lightScrim: b.F_2,
        darkScrim: b.F_2,
        window: Window,
        view: View,
        isNavigationBarContrastEnforced: Boolean,
        isStatusBarContrastEnforced: Boolean
    )

    /**
     * Builds the Intent to launch from an h.j_2 input and a starting Intent. It is abstract, so
     * each subclass defines it.
     */
    abstract fun createIntent(input: h.j_2, intent: Intent): Intent

    /**
     * Returns null unless a subclass overrides it.
     */
    open fun getSynchronousResult(component: h.j_2, intent: Intent): A6.b_2? = null

    /**
     * Does nothing by default. Only subclasses that override it change the window here.
     */
    open fun adjustLayoutInDisplayCutoutMode(window: Window) {}

    /**
     * Throws UnsupportedOperationException unless overridden. The overload below forwards here, so
     * a subclass that may be asked for a client must override this one.
     */
    open fun buildClient(
        context: Context,
        looper: Looper,
        clientSettings: G5.e_2,
        options: Any?,
        callbacks: com.google.android.gms.common.api.internal.l_2,
        failedCallbacks: com.google.android.gms.common.api.internal.l_2
    ): com.google.android.gms.common.api.c_2 = throw UnsupportedOperationException("buildClient must be implemented")

    /**
     * Adapts the g_2 and h_2 callback types to the l_2 overload by casting. Each cast throws
     * ClassCastException when its argument is not also an l_2. The result is whatever the target
     * overload gives, including its default exception.
     */
    open fun buildClient(
        context: Context,
        looper: Looper,
        clientSettings: G5.e_2,
        options: Any?,
        callbacks: com.google.android.gms.common.api.g_2,
        failedCallbacks: com.google.android.gms.common.api.h_2
    ): com.google.android.gms.common.api.c_2 = buildClient(
        context,
        looper,
        clientSettings,
        options,
        callbacks as com.google.android.gms.common.api.internal.l_2,
        failedCallbacks as com.google.android.gms.common.api.internal.l_2
    )

    companion object {
        // Reads the high and low 32 bits as float bit patterns, rounds each with Math.round and
        // repacks the two Ints. For example, halves 1.6f and -2.5f become 2 and -2, because
        // Math.round rounds halves upward. The low word is masked so that a negative second value
        // does not spill into the high word through sign extension.
        fun roundPackedFloats(packed: Long): Long {
            val valX = Math.round(java.lang.Float.intBitsToFloat((packed shr 32).toInt()))
            val valY = Math.round(java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt()))
            return ((valX.toLong() shl 32) or (valY.toLong() and 0xFFFFFFFFL))
        }

        // Places a in the upper 32 bits and b in the lower 32. The mask on b stops sign extension,
        // so packTwoInts(3, -1) is 0x00000003FFFFFFFF and not -1.
        fun packTwoInts(a: Int, b: Int): Long {
            return ((a.toLong() shl 32) or (b.toLong() and 0xFFFFFFFFL))
        }

        // Accepts only 2 through 36. Any other value, such as 1 or 37, makes require throw
        // IllegalArgumentException with that value in the message.
        fun checkRadix(radix: Int) {
            require(radix in 2..36) { "radix $radix was not in valid range 2..36" }
        }

        // Combines both JDK checks, so characters such as the no-break space U+00A0 also count:
        // isSpaceChar accepts it while isWhitespace rejects it.
        fun isWhitespaceOrSpace(ch: Char): Boolean {
            return Character.isWhitespace(ch) || Character.isSpaceChar(ch)
        }

        // Only IDs above 0xffffff are looked up by name. Smaller, zero and negative IDs go
        // straight to their decimal string. A lookup that throws Resources.NotFoundException falls
        // back the same way, so 0x7f010001 with no matching resource yields 2130771969.
        fun getResourceNameOrId(context: Context, resId: Int): String {
            if (resId > 0xffffff) {
                try {
                    return context.resources.getResourceName(resId)
                } catch (ignored: Resources.NotFoundException) {
                }
            }
            return resId.toString()
        }

        // Passes provided to composer.k between U(-1260790148) and p(false), after f7.a_2.a has
        // run with the same composer. The result is cast to y_2, so a value of any other type
        // throws ClassCastException.
        fun currentLocal(provided: X0_2, composer: V.o_2): y_2 {
            composer.U(-1260790148)
            f7.a_2.a(0, composer)
            val scope = composer.k(provided) as y_2
            composer.p(false)
            return scope
        }

        // Maps a ProfileState to its loaded form. A ProfileLoaded is returned unchanged, and the
        // ProfileEmpty object becomes a ProfileLoaded whose ProfileInfo holds three empty strings.
        // Every other state throws D6.a_2(0).
        fun asLoadedState(state: ProfileState): ProfileLoaded {
            return when (state) {
                is ProfileLoaded -> state
                ProfileEmpty -> ProfileLoaded(ProfileInfo("", "", ""))
                else -> throw D6.a_2(0)
            }
        }

        // Adds integer offsets to the packed float coordinates.
        fun addPackedFloats(a: Long, b: Long): Long {
            // The halves of a are decoded as float bits, while the halves of b are taken as plain
            // signed Ints. So a packing (1.5f, 2.0f) plus packTwoInts(3, -1) gives the floats 4.5f
            // and 1.0f, which are then re-encoded as raw bits.
            val ax = java.lang.Float.intBitsToFloat((a shr 32).toInt())
            val ay = java.lang.Float.intBitsToFloat((a and 0xFFFFFFFFL).toInt())
            val bx = (b shr 32).toInt()
            val by = (b and 0xFFFFFFFFL).toInt()
            val sumX = ax + bx
            val sumY = ay + by
            val packedSumX = java.lang.Float.floatToRawIntBits(sumX).toLong()
            val packedSumY = java.lang.Float.floatToRawIntBits(sumY).toLong()
            return (packedSumX shl 32) or (packedSumY and 0xFFFFFFFFL)
        }

        // Copies the rows into memory when the cursor window does not hold all of them.
        fun queryWithCopiedWindow(db: WorkDatabase, query: t2.e_2, maybeCopy: Boolean): Cursor {
            val cursor = db.m(query, null);
            // The copy happens only when maybeCopy is set, the cursor is windowed, and its count
            // exceeds the rows held by its current window. With no window the test becomes count >
            // count, which is false, so the cursor comes back as is. For example, 5000 rows with
            // 1200 in the window are copied.
            if (maybeCopy && (cursor is AbstractWindowedCursor) && cursor.count > (if (cursor.hasWindow()) cursor.window.numRows else cursor.count)) {
                // use closes the original cursor once copying ends, and also when a column type
                // throws. Only the MatrixCursor then stays open for the caller.
                val matrixCursor = cursor.use {
                    // The copy gets the same column names and an initial capacity equal to the row
                    // count, so callers read it by the same names and indices as the source.
                    val copy = MatrixCursor(cursor.columnNames, cursor.count);
                    while (cursor.moveToNext()) {
                        // A fresh array is built for every row before it is handed to addRow.
                        val row = arrayOfNulls<Any>(cursor.columnCount);
                        val columnCount = cursor.columnCount;
                        for (i in 0..<columnCount) {
                            // Codes 0 to 4 are Cursor's null, integer, float, string and blob
                            // field types, each read with the matching getter. Any other code
                            // throws IllegalStateException and aborts the whole copy.
                            row.set(i, when(cursor.getType(i)) {
                                0 -> null
                                1 -> cursor.getLong(i)
                                2 -> cursor.getDouble(i)
                                3 -> cursor.getString(i)
                                4 -> cursor.getBlob(i)
                                else -> throw IllegalStateException()
                            })
                        }
                        copy.addRow(row);
                    }
                    copy
                }
                return matrixCursor;
            }
            return cursor;
        }

        fun enumEntries(entries: Array<out Enum<*>>) = b6.b_2(entries)

        // Writes the same float bits into both halves; for example, 1.0f (bits 0x3F800000) becomes
        // 0x3F8000003F800000. Masking the low half keeps a negative float's sign extension out of
        // the high half.
        fun packFloatPair(f: Float): Long {
            val packedFloat = (java.lang.Float.floatToRawIntBits(f)).toLong()
            return (packedFloat shl 32) or (packedFloat and 0xFFFFFFFFL)
        }

        // Returns PERMISSION_GRANTED (0), PERMISSION_DENIED (-1) or -2. A denied runtime
        // permission ends at -1. A permission for which i1.d_2.d gives no op is granted without
        // any app-op check. Otherwise the app-op mode decides between 0 and -2. All checks use
        // this process's pid and uid.
        fun checkAppOpPermission(context: Context, permission: String): Int {
            val pid = Process.myPid()
            val uid = Process.myUid()
            var packageName = context.packageName

            if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
                return PackageManager.PERMISSION_DENIED
            }

            // A null result ends the check here as granted; only a non-null op goes on to the
            // lookups below.
            val op = i1.d_2.d(permission) ?: return PackageManager.PERMISSION_GRANTED

            // When the context reports no package name, the first package registered for the uid
            // is used. A uid with no packages is denied.
            if (packageName == null) {
                val packages = context.packageManager.getPackagesForUid(uid)
                if (packages.isNullOrEmpty()) {
                    return PackageManager.PERMISSION_DENIED
                }
                packageName = packages[0]
            }

            // uid came from Process.myUid, so only the package test can differ. It stays true
            // while packageName is the context's own. After the fallback above,
            // Objects.equals(null, packages[0]) is false, so the else branch runs.
            val callerIsSelf = Process.myUid() == uid && Objects.equals(context.packageName, packageName)
            val noteOp: Int
            if (callerIsSelf) {
                // From API 29 the op is checked twice: first for Binder.getCallingUid with
                // packageName, and, only when that gives MODE_ALLOWED, again for this uid with the
                // name from i1.e_2.b. The second mode is the one kept.
                if (Build.VERSION.SDK_INT >= 29) {
                    val appOpMgr = i1.e_2.c(context)
                    var mode = i1.e_2.a(appOpMgr, op, Binder.getCallingUid(), packageName)
                    if (mode == AppOpsManager.MODE_ALLOWED) {
                        mode = i1.e_2.a(appOpMgr, op, uid, i1.e_2.b(context))
                    }
                    noteOp = mode
                } else {
                    val appOpMgr = i1.d_2.a(context, AppOpsManager::class.java)
                    noteOp = i1.d_2.c(appOpMgr, op, packageName)
                }
            } else {
                // Callers other than self, like self below API 29, get one mode through i1.d_2.c
                // with the package name. Only MODE_ALLOWED maps to granted afterwards.
                val appOpMgr = i1.d_2.a(context, AppOpsManager::class.java)
                noteOp = i1.d_2.c(appOpMgr, op, packageName)
            }

            // -2: denied by the app op.
            return if (noteOp == AppOpsManager.MODE_ALLOWED) PackageManager.PERMISSION_GRANTED else -2
        }

        // Exact equality wins first, and without ignoreCase any difference is false. With
        // ignoreCase, both chars are upper-cased and compared, then the upper forms are
        // lower-cased and compared again. So 'a' and 'A' match on the first test, and pairs whose
        // upper forms differ can still match on the second.
        fun charsEqualIgnoreCase(char1: Char, char2: Char, ignoreCase: Boolean): Boolean {
            return if (char1 == char2) {
                true
            } else if (!ignoreCase) {
                false
            } else {
                val mChar1 = Character.toUpperCase(char1)
                val mChar2 = Character.toUpperCase(char2)
                (mChar1 == mChar2 || Character.toLowerCase(mChar1) == Character.toLowerCase(mChar2))
            }
        }

        fun loadDrawable(context: Context, resId: Int): Drawable? {
            return P0_2.b().c(context, resId)
        }

        // A null route gives an empty string. Any other route, even an empty one, is appended to
        // the fixed prefix.
        fun buildNavigationUri(route: String?): String {
            return if (route != null) "android-app://androidx.navigation/$route" else ""
        }

        // Owners that implement HasDefaultViewModelProviderFactory contribute their own default
        // extras, and any other owner gets CreationExtras.Empty. The choice sits between
        // composer.V(1275070669) and p(false).
        fun getViewModelExtras(owner: ViewModelStoreOwner, composer: V.o_2): CreationExtras {
            composer.V(1275070669)
            val extras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            composer.p(false)
            return extras
        }

        // The list holds dimension resource IDs. Each is read in pixels and divided by the current
        // density, so at density 2.75 values of 33px and 55px sum to 12 + 20 = 32. An empty list
        // returns 0f, and an unknown ID makes getDimension throw.
        fun sumDpDimensions(listDimNames: List<Int>, res: Resources): Float {
            var totalDp = 0f
            for (dimName in listDimNames) {
                val dimPx = res.getDimension(dimName)
                val dimDp = dimPx / res.displayMetrics.density
                totalDp += dimDp
            }
            return totalDp
        }

        // Maps primitive classes to their boxed classes by JVM name, so a KClass backed by the
        // primitive int gives Integer, and void gives Void. Non-primitive classes pass through.
        // The cast requires a ClassBasedDeclarationContainer and throws ClassCastException for any
        // other KClass implementation.
        val KClass<*>.javaObjectType: Class<*>
            get() {
                val type = (this as kotlin.jvm.internal.ClassBasedDeclarationContainer).jClass
                if (!type.isPrimitive) return type
                return when (type.name) {
                    "double" -> BoxedDouble::class.java
                    "int" -> BoxedInteger::class.java
                    "byte" -> BoxedByte::class.java
                    "char" -> Character::class.java
                    "long" -> BoxedLong::class.java
                    "void" -> Void::class.java
                    "boolean" -> BoxedBoolean::class.java
                    "float" -> BoxedFloat::class.java
                    "short" -> BoxedShort::class.java
                    else -> type
                }
            }

        // Turns each t_2 into a new Bundle holding its a under event_type and its b under
        // event_timestamp, in input order. An empty input gives an empty list.
        fun toBundles(excludedTemplates: ArrayList<e3.t_2>) : ArrayList<Bundle> {
            val array = ArrayList<Bundle>()
            for (item in excludedTemplates) {
                val bnd = Bundle()
                bnd.let {
                    it.putInt("event_type", item.a)
                    it.putLong("event_timestamp", item.b)
                }
                array += bnd
            }
            return array
        }

        // Tests by identity whether context is the Y5.i.a object. If it is not, element is folded
        // into context with unnamed.j_2(7) and the result is cast to Y5.h_2; if it is, element
        // alone is returned.
        fun plusContext(element: Y5.f, context: Y5.h_2): Y5.h_2 {
            return if (context !== Y5.i.a) context.fold(element, unnamed.j_2(7)) as Y5.h_2 else element
        }

        // Compares keys with ==, so an equal key reduces the element to Y5.i.a, and any other key
        // returns the element unchanged.
        fun minusKey(element: Y5.f, key: Y5.g_2<*>): Y5.h_2 {
            return if (element.key == key) Y5.i.a else element
        }

        // Unlike javaObjectType, this does not box primitives: a KClass backed by int yields the
        // primitive int class itself.
        val KClass<*>.java: Class<*>
            get() = (this as kotlin.jvm.internal.ClassBasedDeclarationContainer).jClass

        // Returns the element only when its key equals the requested one, and null otherwise. This
        // is the same condition that minusKey tests.
        fun getElementForKey(element: Y5.f, key: Y5.g_2<*>): Y5.f? {
            return if (element.key == key) element else null
        }

        fun hierarchy(destination: k2.r_2) = o6.j_2.Z(destination, k2.b_2.l)

        // Builds a factory from the class and scope, and a provider over the store, factory and
        // extras. It then asks the provider for the class under a key made of a fixed prefix plus
        // the qualified name. Local and anonymous classes have no qualified name, so they throw
        // IllegalArgumentException before provider.u is reached.
        fun resolveViewModel(
            modelClass: kotlin.jvm.internal.ClassReference,
            viewModelStore: ViewModelStore,
            extras: CreationExtras,
            scope: v7.a_2
        ): ViewModel {
            val factory = k7.a_2(modelClass, scope)
            val provider = J2.i(viewModelStore, factory, extras)
            modelClass.java
            val name = modelClass.qualifiedName
            if (name == null) {
                throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            }
            // The key depends only on the qualified name, so every call for one class against one
            // store passes the same key; for a class a.b.Foo, it is the prefix followed by
            // a.b.Foo.
            return provider.u(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name)
        }

        // Fetches the l2.i navigator from builder.g, wraps content in an l2.h_2 destination, and
        // passes route to destination.l. It then nulls the five fields n through r before adding
        // the destination to builder.i.
        fun composableDestination(builder: k2.u_2, route: String, content: d0.d_2) {
            val provider = builder.g
            val navigator = provider.b(l2.i::class) as l2.i
            val destination = l2.h_2(navigator, content)
            destination.l(route)
            destination.n = null
            destination.o = null
            destination.p = null
            destination.q = null
            destination.r = null
            builder.i.add(destination)
        }

        // Draws a full-size box, padded by innerPadding and filled with the theme background. The
        // box holds a bordered, rounded list whose content comes from TableListContent, plus an
        // overlay over the list while tableUiState.isLoading is true. listHeight, a state created
        // inside the box, is shared: TableListContent receives it, and the overlay uses its value
        // as a top offset.
        fun TableScreenContent(
            innerPadding: a0_2,
            strings: AppStrings,
            viewModel: TableViewModel,
            tableUiState: TableUiState,
            composer: V.o_2,
            changed: Int
        ) {
            composer.W(-1122450748)
            // Each argument owns a 3-bit field of the mask: innerPadding starts at bit 1 (tested
            // with 6), strings at 0x70, viewModel at 0x380 and tableUiState at 0x1c00. When the
            // caller left a field at zero, the composer check writes 4 or 2, scaled to that field;
            // a field the caller set is kept as given.
            var dirty = if ((changed and 6) == 0) (if (composer.g(innerPadding)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                // Bit 0x40 in changed makes strings use composer.i in place of composer.g; the
                // outcome writes 32 or 16.
                dirty = dirty or (if (if ((changed and 0x40) == 0) composer.g(strings) else composer.i(strings)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(viewModel)) 256 else 128)
            }
            val flags = if ((changed and 0xc00) == 0) dirty or (if (composer.i(tableUiState)) 2048 else 1024) else dirty
            // 0x493 selects bit 0 and the lowest bit of each field (0x2, 0x10, 0x80, 0x400), and
            // 1170 (0x492) needs all four of those set with bit 0 clear. Those are exactly the 2,
            // 16, 128 and 1024 written when a check was false, so a single true check, such as 4
            // for innerPadding, makes the body run.
            if ((flags and 0x493) == 1170 && composer.x()) {
                composer.N()
            } else {
                val emptyModifier = h0.o_2.a
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                val padded = androidx.compose.foundation.layout.b_2.g(fillMaxSize, innerPadding)
                val colorsLocal = AppColorLocals.LocalAppColors
                val background = (composer.k(colorsLocal) as AppColors).background()
                val rectangle = G_2.a
                // The box is padded by innerPadding inside the full size, then filled with the
                // background colour over shape G_2.a.
                val boxModifier = androidx.compose.foundation.a_2.a(padded, background, rectangle)
                val boxPolicy = z.n_2.d(h0.c_2.a, false)
                val boxHash = composer.P
                val boxLocals = composer.m()
                val boxMaterialized = h0.a_2.d(composer, boxModifier)
                val constructor = F0.i.b
                // Every layout node in this file opens the same way. The O flag selects
                // l(constructor) over i0(), then the measure policy, locals and modifier are set
                // through V.b_2.z. The hash is written only when O is set or H() differs from the
                // P value read before the node.
                composer.Y()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = F0.i.f
                V.b_2.z(composer, setMeasurePolicy, boxPolicy)
                val setLocals = F0.i.e
                V.b_2.z(composer, setLocals, boxLocals)
                val setHash = F0.i.g
                if (composer.O || composer.H() != boxHash) {
                    androidx.datastore.preferences.protobuf.I_2.u(boxHash, composer, boxHash, setHash)
                }
                val setModifier = F0.i.d
                V.b_2.z(composer, setModifier, boxMaterialized)
                val boxScope = androidx.compose.foundation.layout.a_2.a
                val noInputs = arrayOf<Any>()
                composer.U(1849434622)
                // DefaultLambdas(19) is created only when H() yields the V.k_2.a sentinel, and is
                // then passed to f0. The same slot pattern recurs for each lambda in this file,
                // sometimes also rebuilding when an argument field shows a change.
                var heightInit = composer.H()
                val empty = V.k_2.a
                if (heightInit === empty) {
                    heightInit = DefaultLambdas(19)
                    composer.f0(heightInit)
                }
                val heightFactory = heightInit as () -> Any?
                composer.p(false)
                // The state comes back from t_2.Q cast to Z_2. The overlay below converts its
                // value from Number to Int before using it.
                val listHeight: W0_2 = t_2.Q(noInputs, null, heightFactory, composer, 3072, 6) as Z_2
                val listPadded = androidx.compose.foundation.layout.b_2.h(fillMaxSize, 10f)
                val surfaceColor = o0.q_2.e
                val cornerRadius = 16f
                // The list is padded by 10, filled with o0.q_2.e in a 16-radius shape, and
                // outlined at width 1 in the outline() colour with the same corners.
                val listModifier = q6.e_2.i(
                    androidx.compose.foundation.a_2.a(listPadded, surfaceColor, H.e_2.b(cornerRadius)),
                    1f,
                    (composer.k(colorsLocal) as AppColors).outline(),
                    H.e_2.b(cornerRadius)
                )
                composer.U(-1224400529)
                // The content lambda is rebuilt when listHeight's check is true, or when strings'
                // field reads 32 (or 0x40 is set and composer.i(strings) holds). It is also
                // rebuilt when viewModel's field reads 256 or composer.i(tableUiState) holds;
                // otherwise the stored lambda is reused.
                val invalid = composer.g(listHeight) or
                    ((flags and 0x70) == 32 || (flags and 0x40) != 0 && composer.i(strings)) or
                    ((flags and 0x380) == 256) or
                    composer.i(tableUiState)
                var content = composer.H()
                if (invalid || content === empty) {
                    val listContent = TableListContent(viewModel, tableUiState, strings, listHeight, 0)
                    composer.f0(listContent)
                    content = listContent
                }
                val listContent = content as (Any?) -> Unit
                composer.p(false)
                // The list gets only the modifier and the content lambda; every other argument is
                // left at a null, false or zero value.
                j6.a_2.G(listModifier, null, null, false, null, null, null, false, null, listContent, composer, 0)
                composer.U(607104426)
                // The overlay exists only while loading. Its top offset is listHeight's value
                // converted through v0 of the y0_2.h local, and its fill is the surface colour at
                // 0.8 alpha over the same rectangle shape.
                if (tableUiState.isLoading) {
                    // Semi-transparent overlay over the list that swallows clicks while loading.
                    val overlayModifier = androidx.compose.foundation.a_2.a(
                        boxScope.b(
                            androidx.compose.foundation.layout.b_2.l(
                                emptyModifier,
                                0.0f,
                                (composer.k(y0_2.h) as c1.c_2).v0((listHeight.value as Number).toInt()),
                                0.0f,
                                0.0f,
                                13
                            )
                        ),
                        o0.q_2.b(0.8f, surfaceColor),
                        rectangle
                    )
                    composer.U(1849434622)
                    var overlayClick = composer.H()
                    if (overlayClick === empty) {
                        overlayClick = DefaultLambdas(17)
                        composer.f0(overlayClick)
                    }
                    val onOverlayClick = overlayClick as () -> Unit
                    composer.p(false)
                    // The true argument enables the click handler, and the lambda is the
                    // DefaultLambdas(17) held in the slot above.
                    val clickableOverlay = androidx.compose.foundation.a_2.d(overlayModifier, true, null, onOverlayClick, 6)
                    // The overlay opens a second node through the same sequence as the outer box,
                    // with its own policy built from h0.c_2.e.
                    val overlayPolicy = z.n_2.d(h0.c_2.e, false)
                    val overlayHash = composer.P
                    val overlayLocals = composer.m()
                    val overlayMaterialized = h0.a_2.d(composer, clickableOverlay)
                    composer.Y()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.i0()
                    }
                    V.b_2.z(composer, setMeasurePolicy, overlayPolicy)
                    V.b_2.z(composer, setLocals, overlayLocals)
                    if (composer.O || composer.H() != overlayHash) {
                        androidx.datastore.preferences.protobuf.I_2.u(overlayHash, composer, overlayHash, setHash)
                    }
                    V.b_2.z(composer, setModifier, overlayMaterialized)
                    androidx.glance.appwidget.protobuf.b0_2.j(null, composer, 0)
                    // p(true) ends the overlay node, the p(false) below matches U(607104426), and
                    // the final p(true) ends the outer box. The calls therefore pair up whether or
                    // not the overlay is shown.
                    composer.p(true)
                }
                composer.p(false)
                composer.p(true)
            }
            // Runs after both the skipped and the full path. The restart object keeps the original
            // changed and the trailing 2 alongside the four arguments.
            val scope = composer.r()
            if (scope != null) {
                scope.d = FourArgRestart(innerPadding, strings, viewModel, tableUiState, changed, 2)
            }
        }

        // Shows a dialog whose confirm button is EmailDialogSingletons.confirmButton and whose
        // dismiss button calls onDismiss. Its body comes from EmailDialogBody, which receives the
        // step, strings, actions, old email and onDismiss. onDismiss is also the first argument to
        // z_2.a itself.
        fun EmailSetupDialog(
            oldEmail: String,
            strings: AppStrings,
            emailSetupStep: EmailSetupStep,
            onDismiss: () -> Unit,
            actions: EmailActions,
            composer: V.o_2,
            changed: Int
        ) {
            composer.W(-1352083828)
            var dirty = if ((changed and 6) == 0) (if (composer.g(oldEmail)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (if ((changed and 0x40) == 0) composer.g(strings) else composer.i(strings)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // emailSetupStep owns the 0x380 field, and bit 0x200 in changed makes it use
                // composer.i in place of composer.g.
                dirty = dirty or (if (if ((changed and 0x200) == 0) composer.g(emailSetupStep) else composer.i(emailSetupStep)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(onDismiss)) 2048 else 1024)
            }
            val flags = if ((changed and 0x6000) == 0) dirty or (if (composer.g(actions)) 16384 else 8192) else dirty
            // There are five fields here: 0x2493 adds 0x2000 for actions to the usual mask, and
            // 9362 (0x2492) means all five read "unchanged" with bit 0 clear.
            if ((flags and 0x2493) == 9362 && composer.x()) {
                composer.N()
            } else {
                val dialogModifier = androidx.compose.foundation.layout.b_2.j(h0.o_2.a, 8f, 0.0f, 2)
                val properties = f1.s_2(3)
                val containerColor = o0.q_2.e
                // The dialog uses a 12-radius shape, container colour o0.q_2.e, and f1.s_2(3) as
                // its properties.
                val shape = H.e_2.b(12f)
                // (flags shr 9) and 0xe moves onDismiss's field from 0x1c00 down to the first
                // slot, matching onDismiss as the first argument; a field of 0x800 becomes 4. All
                // other bits are the fixed constant.
                z_2.a(
                    onDismiss,
                    EmailDialogSingletons.confirmButton,
                    dialogModifier,
                    null,
                    d0.e_2.e(-1834185705, DismissButtonContent(onDismiss, 5), composer),
                    d0.e_2.e(2052757976, EmailDialogBody(emailSetupStep, strings, actions, oldEmail, onDismiss), composer),
                    shape,
                    containerColor,
                    0L,
                    properties,
                    composer,
                    ((flags shr 9) and 0xe) or 0x30c361b0
                )
            }
            val scope = composer.r()
            if (scope != null) {
                // The trailing 9 and the untouched changed are stored along with all five
                // arguments.
                scope.d = FiveArgRestart(oldEmail, strings, emailSetupStep, onDismiss, actions, changed, 9)
            }
        }

        // Lays out an email text field, an error text under it when a non-empty entry fails
        // A7.i.Q, and a row with an optional cancel button and a confirm button. Two states are
        // kept: the email text, seeded through InitialEmail, and an invalid flag that disables
        // confirm.
        fun EmailInput(
            changed: Int,
            defaults: Int,
            strings: AppStrings,
            composer: V.o_2,
            actions: EmailInputActions,
            initialEmail: String,
            showCancel: Boolean
        ) {
            composer.W(1874964265)
            // Fields follow the order the values are checked, not the parameter order:
            // initialEmail at bit 1, strings at 0x70, actions at 0x380 and showCancel at 0x1c00.
            var dirty = if ((changed and 6) == 0) (if (composer.g(initialEmail)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (if ((changed and 0x40) == 0) composer.g(strings) else composer.i(strings)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(actions)) 256 else 128)
            }
            // Bit 8 of defaults means showCancel was not passed. Its field is then forced to
            // 0xc00, and the body uses true whatever showCancel holds.
            val showCancelDefault = defaults and 8
            if (showCancelDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(showCancel)) 2048 else 1024)
            }
            var currentShowCancel = showCancel
            if ((dirty and 0x493) == 1170 && composer.x()) {
                composer.N()
            } else {
                val resolvedShowCancel = if (showCancelDefault != 0) true else currentShowCancel
                val emailInputs = arrayOf<Any>()
                composer.U(5004770)
                // A new InitialEmail for the current initialEmail is stored when that field reads
                // 4, which is when its check was true, or when the slot still holds the sentinel.
                val emailChanged = (dirty and 0xe) == 4
                var emailInit = composer.H()
                val empty = V.k_2.a
                if (emailChanged || emailInit === empty) {
                    emailInit = InitialEmail(initialEmail, 0)
                    composer.f0(emailInit)
                }
                val emailFactory = emailInit as () -> Any?
                composer.p(false)
                val emailState = t_2.Q(emailInputs, null, emailFactory, composer, 0, 6) as Z_2
                val invalidInputs = arrayOf<Any>()
                composer.U(1849434622)
                var invalidInit = composer.H()
                if (invalidInit === empty) {
                    // f7.h_2(5) is built only when the slot holds the sentinel. It seeds
                    // invalidState, whose value is read as a Boolean below.
                    invalidInit = f7.h_2(5)
                    composer.f0(invalidInit)
                }
                val invalidFactory = invalidInit as () -> Any?
                composer.p(false)
                val invalidState = t_2.Q(invalidInputs, null, invalidFactory, composer, 3072, 6) as Z_2
                val value = emailState.value as String?
                val text = value ?: ""
                val isError = invalidState.value as Boolean
                val emptyModifier = h0.o_2.a
                val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
                val colorsLocal = AppColorLocals.LocalAppColors
                val primary = (composer.k(colorsLocal) as AppColors).primary()
                val textFieldColors = v2_2.d(
                    (composer.k(colorsLocal) as AppColors).primary(),
                    primary,
                    0L,
                    (composer.k(colorsLocal) as AppColors).primary(),
                    composer,
                    2064343
                )
                composer.U(5004770)
                val emailStateChanged = composer.g(emailState)
                var valueChange = composer.H()
                if (emailStateChanged || valueChange === empty) {
                    // ValueSetter is rebuilt whenever composer.g(emailState) is true, and reused
                    // otherwise.
                    valueChange = ValueSetter(emailState, 10)
                    composer.f0(valueChange)
                }
                val onValueChange = valueChange as (Any?) -> Unit
                composer.p(false)
                h1_2.b(
                    text, onValueChange, fillMaxWidth, false, false, null,
                    d0.e_2.e(542506831, LabelContent(5, strings), composer), null, null, null,
                    isError, null, null, null, false, 0, 0, null, null, textFieldColors, composer, 1573248, 0, 523192
                )
                val currentEmail = emailState.value as String?
                composer.U(-2045579346)
                if (currentEmail != null) {
                    composer.U(-2045578918)
                    // Only a non-null, non-empty email can be flagged. When A7.i.Q rejects it, the
                    // invalidEmail text appears and invalidState becomes true; any other non-null
                    // value sets it to false. isError above was read before this write in the same
                    // pass, while confirmEnabled below reads the new value.
                    if (!A7.i.Q(currentEmail) && currentEmail.length > 0) {
                        Q2_2.b(
                            strings.invalidEmail, null, o0.q_2.f, v_2.H(12), null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3456, 0, 131058
                        )
                        invalidState.value = true
                    } else {
                        invalidState.value = false
                    }
                    composer.p(false)
                }
                composer.p(false)
                // A spacer of 16 separates the field from the button row. The row's children are
                // spaced by 8 and aligned by h0.c_2.n.
                z.c_2.d(composer, androidx.compose.foundation.layout.c_2.b(emptyModifier, 16f))
                val rowPolicy = f0_2.a(z.j_2.g(8f), h0.c_2.n, composer, 6)
                val rowHash = composer.P
                val rowLocals = composer.m()
                val rowModifier = h0.a_2.d(composer, emptyModifier)
                val constructor = F0.i.b
                composer.Y()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                V.b_2.z(composer, F0.i.f, rowPolicy)
                V.b_2.z(composer, F0.i.e, rowLocals)
                val setHash = F0.i.g
                if (composer.O || composer.H() != rowHash) {
                    androidx.datastore.preferences.protobuf.I_2.u(rowHash, composer, rowHash, setHash)
                }
                V.b_2.z(composer, F0.i.d, rowModifier)
                val rowScope = i0_2.a
                composer.U(1169903179)
                // The cancel button appears only when resolvedShowCancel is true. Its CancelClick
                // is rebuilt when actions' field reads 256, which happens after
                // composer.g(actions) returned true.
                if (resolvedShowCancel) {
                    val cancelModifier = rowScope.a(emptyModifier, 1.0f, true)
                    val cancelText = strings.cancel
                    composer.U(5004770)
                    val actionsChanged = (dirty and 0x380) == 256
                    var cancelClick = composer.H()
                    if (actionsChanged || cancelClick === empty) {
                        cancelClick = CancelClick(actions, 1)
                        composer.f0(cancelClick)
                    }
                    val onCancel = cancelClick as () -> Unit
                    composer.p(false)
                    Widgets.SecondaryButton(cancelModifier, cancelText, false, onCancel, composer, 0, 4)
                }
                composer.p(false)
                val confirmModifier = rowScope.a(emptyModifier, 1.0f, true)
                val confirmText = strings.confirm
                // Confirm stays disabled while invalidState is true.
                val confirmEnabled = !(invalidState.value as Boolean)
                composer.U(-1746271574)
                val actionsChanged = (dirty and 0x380) == 256
                // ConfirmClick depends on emailState, on actions, and on showCancel's field, where
                // 2048 means its check was true. A change in any of these rebuilds it.
                val confirmInvalid = composer.g(emailState) or actionsChanged or ((dirty and 0x1c00) == 2048)
                var confirmClick = composer.H()
                if (confirmInvalid || confirmClick === empty) {
                    confirmClick = ConfirmClick(actions, resolvedShowCancel, emailState, 1)
                    composer.f0(confirmClick)
                }
                val onConfirm = confirmClick as () -> Unit
                composer.p(false)
                // Both buttons receive rowScope.a(emptyModifier, 1.0f, true), and only the confirm
                // button passes through PrimaryButton's enabled handling.
                PrimaryButton(confirmModifier, confirmText, confirmEnabled, onConfirm, composer, 0, 0)
                composer.p(true)
                // The restart object gets the resolved value, so with defaults 8 and showCancel
                // false it stores true. On a skipped pass the original showCancel is stored
                // instead.
                currentShowCancel = resolvedShowCancel
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = EmailInputRestart(initialEmail, strings, actions, currentShowCancel, changed, defaults)
            }
        }

        // Draws a button 38 high with an 8-radius shape and a border of width 1. accentColor is
        // the primary() colour when enabled and the outline() colour otherwise, and it feeds both
        // the first button colour and the border.
        fun PrimaryButton(
            modifier: h0.r_2,
            text: String,
            enabled: Boolean,
            onClick: () -> Unit,
            composer: V.o_2,
            changed: Int,
            defaults: Int
        ) {
            composer.W(1865101232)
            // Bit 1 of defaults means modifier was omitted: its field becomes 6 and the body swaps
            // in h0.o_2.a. Bit 4 does the same for enabled, forcing 0x180 and true.
            val modifierDefault = defaults and 1
            var dirty: Int
            var resolvedModifier: h0.r_2
            if (modifierDefault != 0) {
                dirty = changed or 6
                resolvedModifier = modifier
            } else if ((changed and 6) == 0) {
                resolvedModifier = modifier
                dirty = (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                resolvedModifier = modifier
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(text)) 32 else 16)
            }
            val enabledDefault = defaults and 4
            if (enabledDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(enabled)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(onClick)) 2048 else 1024)
            }
            var resolvedEnabled = enabled
            if ((dirty and 0x493) == 1170 && composer.x()) {
                composer.N()
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = h0.o_2.a
                }
                if (enabledDefault != 0) {
                    resolvedEnabled = true
                }
                val accentColor: Long
                if (resolvedEnabled) {
                    composer.U(-760924953)
                    accentColor = (composer.k(AppColorLocals.LocalAppColors) as AppColors).primary()
                    composer.p(false)
                } else {
                    composer.U(-760876376)
                    accentColor = (composer.k(AppColorLocals.LocalAppColors) as AppColors).outline()
                    composer.p(false)
                }
                val buttonModifier = androidx.compose.foundation.layout.c_2.b(resolvedModifier, 38f)
                val clearColor = o0.q_2.j
                // colorScheme.K holds the default button colours. They are computed from the
                // scheme only while K is null, with alphas 0.12 and 0.38 for the two disabled
                // colours, and then stored back so that later buttons on the same scheme reuse
                // them.
                val colorScheme = composer.k(F_2.a) as D_2
                var defaultColors = colorScheme.K
                if (defaultColors == null) {
                    val containerColor = F_2.a(colorScheme, 26)
                    val contentColor = F_2.a(colorScheme, U.e_2.g)
                    val disabledContainerColor = o0.q_2.b(0.12f, F_2.a(colorScheme, U.e_2.b))
                    val disabledContentColor = o0.q_2.b(0.38f, F_2.a(colorScheme, U.e_2.d))
                    defaultColors = S.w_2(containerColor, contentColor, disabledContainerColor, disabledContentColor)
                    colorScheme.K = defaultColors
                }
                // Only the first slot receives the accent; the other three slots all receive
                // o0.q_2.j.
                val buttonColors = defaultColors.a(accentColor, clearColor, clearColor, clearColor)
                val shape = H.e_2.b(8f)
                val border = q6.f.b(1f, accentColor)
                composer.U(5004770)
                // ClickHandler wrapping onClick is rebuilt when onClick's field reads 2048,
                // meaning composer.i(onClick) returned true.
                val onClickChanged = (dirty and 0x1c00) == 2048
                var click = composer.H()
                if (onClickChanged || click === V.k_2.a) {
                    click = ClickHandler(1, onClick)
                    composer.f0(click)
                }
                val handleClick = click as () -> Unit
                composer.p(false)
                // dirty and 0x380 passes enabled's field unchanged, because enabled is the third
                // argument in both calls.
                p0_2.b(
                    handleClick, buttonModifier, resolvedEnabled, shape, buttonColors, null, border, null, null,
                    d0.e_2.e(1265229248, ButtonLabel(text, 3), composer), composer,
                    (dirty and 0x380) or 0x30000000, 416
                )
            }
            val scope = composer.r()
            if (scope != null) {
                // The restart stores the resolved modifier and enabled. A pass with both defaulted
                // therefore records h0.o_2.a and true, alongside the original defaults mask.
                scope.d = ButtonRestart(resolvedModifier, text, resolvedEnabled, onClick, changed, defaults, 1)
            }
        }

        // Builds a padded screen column holding one bordered card. The card contains a title row
        // with the coin filter, then the price, minimum step and working-hours lines, the
        // PaymentDetails section and a final block for autoInternalTransfer. The coin type decides
        // the icon, the currency suffix in the labels and the step value.
        fun PaymentSettingsContent(
            innerPadding: a0_2,
            strings: AppStrings,
            actions: PaymentSettingsActions,
            paymentSettingsUiState: PaymentSettingsUiState,
            composer: V.o_2,
            changed: Int
        ) {
            composer.W(1229216221)
            var dirty = if ((changed and 6) == 0) (if (composer.g(innerPadding)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (if ((changed and 0x40) == 0) composer.g(strings) else composer.i(strings)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(actions)) 256 else 128)
            }
            // Bit 0x1000 in changed makes the ui state use composer.i in place of composer.g; its
            // field at 0x1c00 reads 2048 or 1024.
            val flags = if ((changed and 0xc00) == 0) {
                dirty or (if (if ((changed and 0x1000) == 0) composer.g(paymentSettingsUiState) else composer.i(paymentSettingsUiState)) 2048 else 1024)
            } else {
                dirty
            }
            if ((flags and 0x493) == 1170 && composer.x()) {
                composer.N()
            } else {
                val emptyModifier = h0.o_2.a
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                val padded = androidx.compose.foundation.layout.b_2.g(fillMaxSize, innerPadding)
                val colorsLocal = AppColorLocals.LocalAppColors
                // The screen is padded by innerPadding, filled with the background colour, and
                // then padded by 10 inside that fill.
                val screenModifier = androidx.compose.foundation.layout.b_2.h(
                    androidx.compose.foundation.a_2.a(padded, (composer.k(colorsLocal) as AppColors).background(), G_2.a),
                    10f
                )
                val arrangementTop = z.j_2.c
                val alignStart = h0.c_2.q
                val screenPolicy = z.s_2.a(arrangementTop, alignStart, composer, 0)
                val screenHash = composer.P
                val screenLocals = composer.m()
                val screenMaterialized = h0.a_2.d(composer, screenModifier)
                val constructor = F0.i.b
                composer.Y()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = F0.i.f
                V.b_2.z(composer, setMeasurePolicy, screenPolicy)
                val setLocals = F0.i.e
                V.b_2.z(composer, setLocals, screenLocals)
                val setHash = F0.i.g
                if (composer.O || composer.H() != screenHash) {
                    androidx.datastore.preferences.protobuf.I_2.u(screenHash, composer, screenHash, setHash)
                }
                val setModifier = F0.i.d
                V.b_2.z(composer, setModifier, screenMaterialized)
                val cardColor = o0.q_2.e
                val cornerRadius = 16f
                // The card fills the size, takes colour o0.q_2.e with a 1-wide outline in a
                // 16-radius shape, and pads its content by 16.
                val cardBackground = androidx.compose.foundation.a_2.a(fillMaxSize, cardColor, H.e_2.b(cornerRadius))
                val outlineColor = (composer.k(colorsLocal) as AppColors).outline()
                val cardShape = H.e_2.b(cornerRadius)
                val borderWidth = 1f
                val cardModifier = androidx.compose.foundation.layout.b_2.h(
                    q6.e_2.i(cardBackground, borderWidth, outlineColor, cardShape),
                    cornerRadius
                )
                val cardPolicy = z.s_2.a(arrangementTop, alignStart, composer, 0)
                val cardHash = composer.P
                val cardLocals = composer.m()
                val cardMaterialized = h0.a_2.d(composer, cardModifier)
                composer.Y()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                V.b_2.z(composer, setMeasurePolicy, cardPolicy)
                V.b_2.z(composer, setLocals, cardLocals)
                if (composer.O || composer.H() != cardHash) {
                    androidx.datastore.preferences.protobuf.I_2.u(cardHash, composer, cardHash, setHash)
                }
                V.b_2.z(composer, setModifier, cardMaterialized)
                val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
                val centerVertically = h0.c_2.o
                // The title row fills the width and centres its children vertically. The title and
                // the filter each get rowScope.a(emptyModifier, 1.0f, true), with a spacer of 4
                // between them.
                val titlePolicy = f0_2.a(z.j_2.a, centerVertically, composer, 48)
                val titleHash = composer.P
                val titleLocals = composer.m()
                val titleMaterialized = h0.a_2.d(composer, fillMaxWidth)
                composer.Y()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                V.b_2.z(composer, setMeasurePolicy, titlePolicy)
                V.b_2.z(composer, setLocals, titleLocals)
                if (composer.O || composer.H() != titleHash) {
                    androidx.datastore.preferences.protobuf.I_2.u(titleHash, composer, titleHash, setHash)
                }
                V.b_2.z(composer, setModifier, titleMaterialized)
                val rowScope = i0_2.a
                val title = strings.paymentSettings
                val titleSize = v_2.H(20)
                val titleWeight = U0.j_2.c
                val titleColor = (composer.k(colorsLocal) as AppColors).onBackground()
                Q2_2.b(
                    title, rowScope.a(emptyModifier, 1.0f, true), titleColor, titleSize, null, titleWeight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024
                )
                val smallGap = 4f
                z.c_2.d(composer, androidx.compose.foundation.layout.c_2.l(emptyModifier, smallGap))
                v_2.d(
                    rowScope.a(emptyModifier, 1.0f, true),
                    paymentSettingsUiState.coinType,
                    strings,
                    actions.onCoinFilterClicked,
                    composer,
                    (flags shl 3) and 0x380
                )
                // Ends the title row, so the lines that follow are added to the card column.
                composer.p(true)
                val largeGap = 8f
                z.c_2.d(composer, androidx.compose.foundation.layout.c_2.b(emptyModifier, largeGap))
                val priceLabel = strings.price
                val currency = paymentSettingsUiState.coinType
                // The label carries the enum constant's name in parentheses after strings.price.
                val priceTitle = priceLabel + " (" + currency.name + ")"
                val ordinal = currency.ordinal
                val currencyIcon: t0.b_2
                // Only ordinals 0 and 1 have an icon. Any other constant opens and closes its
                // group and then throws D6.a_2(0), as does the step mapping below.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        composer.U(-1634629052)
                        composer.p(false)
                        throw D6.a_2(0)
                    }
                    composer.U(-1634624327)
                    currencyIcon = f7.o_2.b(Drawables.secondCurrencyIcon.value as f7.e_2, composer, 0)
                    composer.p(false)
                } else {
                    composer.U(-1634626759)
                    currencyIcon = f7.o_2.b(Drawables.firstCurrencyIcon.value as f7.e_2, composer, 0)
                    composer.p(false)
                }
                androidx.glance.appwidget.protobuf.b0_2.i(priceTitle, paymentSettingsUiState.balance, currencyIcon, composer, 0, 0)
                z.c_2.d(composer, androidx.compose.foundation.layout.c_2.b(emptyModifier, smallGap))
                val stepTitle = strings.minimumStep + " (" + currency.name + ")"
                val stepOrdinal = currency.ordinal
                val step: String
                // Ordinal 0 steps by 0.001 and ordinal 1 by 0.1; any other ordinal throws
                // D6.a_2(0).
                if (stepOrdinal != 0) {
                    if (stepOrdinal != 1) {
                        throw D6.a_2(0)
                    }
                    step = "0.1"
                } else {
                    step = "0.001"
                }
                androidx.glance.appwidget.protobuf.b0_2.i(stepTitle, step, null, composer, 0, 4)
                z.c_2.d(composer, androidx.compose.foundation.layout.c_2.b(emptyModifier, smallGap))
                // The working-hours value is the fixed text passed here and does not come from the
                // ui state.
                androidx.glance.appwidget.protobuf.b0_2.i(strings.workingHours, "7:00-15:00", null, composer, 48, 4)
                z.c_2.d(composer, androidx.compose.foundation.layout.c_2.b(emptyModifier, largeGap))
                // stringsFlags shifts strings' field from 0x70 to the first slot. The shr 6 term
                // moves the ui state's field from 0x1c00 to 0x70, so 0x800 becomes 0x20, matching
                // the second argument of PaymentDetails.
                val stringsFlags = (flags shr 3) and 0xe
                Sections.PaymentDetails(strings, paymentSettingsUiState, composer, ((flags shr 6) and 0x70) or stringsFlags)
                j6.a_2.E(null, (composer.k(colorsLocal) as AppColors).background(), borderWidth, 0.0f, composer, 384, 9)
                // v_2.a receives strings and autoInternalTransfer, with strings' field in the
                // first slot.
                v_2.a(strings, paymentSettingsUiState.autoInternalTransfer, composer, stringsFlags)
                // The two p(true) calls end the card and then the screen column, in reverse of
                // their opening order.
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                // The trailing 9 is stored with the four arguments and the original changed.
                scope.d = FourArgRestart(innerPadding, strings, actions, paymentSettingsUiState, changed, 9)
            }
        }

        // Shows at most one dialog, chosen by the type of uiState.dialogVisibility. NoneStatus
        // shows nothing. Setup2FA shows a form or a plan picker. The access-password, email,
        // payment-password and phone setups each have their own dialog. Every dialog receives
        // actions.closeDialog, and any other type throws D6.a_2(0).
        fun SettingsDialogHost(
            uiState: ProfileUiState,
            strings: AppStrings,
            actions: ProfileActions,
            language: Language,
            composer: V.o_2,
            changed: Int
        ) {
            composer.W(1809341156)
            // uiState's field at bit 1 always comes from composer.i, unlike strings, whose check
            // depends on bit 0x40.
            var dirty = if ((changed and 6) == 0) (if (composer.i(uiState)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (if ((changed and 0x40) == 0) composer.g(strings) else composer.i(strings)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(actions)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                // language is compared by ordinal through composer.e.
                dirty = dirty or (if (composer.e(language.ordinal)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composer.x()) {
                composer.N()
            } else {
                // Prints uiState's string form to standard output on every pass that runs the
                // body.
                println(uiState)
                val dialog = uiState.dialogVisibility
                if (dialog == NoneStatus.instance) {
                    composer.U(243067550)
                    composer.p(false)
                } else if (dialog is Setup2FA) {
                    composer.U(243174469)
                    val isWide = uiState.securityInfo.is2faEnabled
                    val planActions = actions.twoFADialogActions
                    // is2faEnabled picks the form. When true, q6.e_2.c is shown with the dialog's
                    // mode and the twoFA actions. When false, PlanPicker is shown with the
                    // dialog's step.
                    if (isWide) {
                        composer.U(243214397)
                        val current = dialog.mode
                        q6.e_2.c(
                            strings, actions.closeDialog, planActions.onSubmit, planActions.turnToCodes,
                            planActions.clearError, current, composer, ((dirty shr 3) and 0xe) or 0x6000
                        )
                        composer.p(false)
                    } else {
                        composer.U(243693099)
                        // ((dirty shl 3) and 0xe000) moves language's field from 0x1c00 to the
                        // fifth slot, where PlanPicker takes language; 0x800 becomes 0x4000.
                        // Strings moves to the first slot through shr 3.
                        PlanScreens.PlanPicker(
                            strings, dialog.step, actions.closeDialog, planActions, language, composer,
                            ((dirty shr 3) and 0xe) or ((dirty shl 3) and 0xe000)
                        )
                        composer.p(false)
                    }
                    composer.p(false)
                } else if (dialog is SetupAccessPassword) {
                    composer.U(-684862568)
                    val feedbackState = dialog.accessPasswordSetupStep
                    val feedbackActions = actions.accessPasswordDialogActions
                    // The access-password and payment-password dialogs both take strings first, so
                    // its field is moved down with (dirty shr 3) and 0xe.
                    Sections.FeedbackContent(strings, feedbackState, actions.closeDialog, feedbackActions, composer, (dirty shr 3) and 0xe)
                    composer.p(false)
                } else {
                    val isEmail = dialog is SetupEmail
                    val user = uiState.personalInfo
                    if (isEmail) {
                        composer.U(244422064)
                        val email = user.email
                        val step = (dialog as SetupEmail).emailStep
                        val emailActions = actions.emailDialogActions
                        // dirty and 0x70 keeps strings in the second slot, which is where
                        // EmailSetupDialog takes it. closeDialog is cast to () -> Unit, and the
                        // user's current email is passed as the old email.
                        EmailSetupDialog(email, strings, step, actions.closeDialog as () -> Unit, emailActions, composer, dirty and 0x70)
                        composer.p(false)
                    } else if (dialog is SetupPaymentPassword) {
                        composer.U(244813563)
                        val backupState = dialog.paymentPasswordSetupStep
                        val backupActions = actions.paymentPasswordDialogActions
                        BackupScreens.BackupDialog(strings, backupState, actions.closeDialog, backupActions, composer, (dirty shr 3) and 0xe)
                        composer.p(false)
                    } else {
                        // When no known type matches, the dialog opens and closes its group and
                        // then throws D6.a_2(0).
                        if (dialog !is SetupPhone) {
                            composer.U(-684895580)
                            composer.p(false)
                            throw D6.a_2(0)
                        }
                        composer.U(245185594)
                        val telegram = user.phone
                        val telegramActions = actions.phoneDialogActions
                        // The dialog's error is passed in the position this code calls username.
                        val username = dialog.error
                        TelegramScreens.TelegramDialog(
                            telegram, strings, actions.closeDialog, telegramActions.onSave, telegramActions.onChange,
                            username, composer, dirty and 0x70
                        )
                        composer.p(false)
                    }
                }
            }
            val scope = composer.r()
            if (scope != null) {
                // The trailing 10 is stored with the four arguments.
                scope.d = FourArgRestart(uiState, strings, actions, language, changed, 10)
            }
        }

        // Lists label-and-flag pairs in a column, one row per entry. A true flag shows a check
        // icon and a label in a fixed colour; a false flag shows placeholder text and a label in
        // o0.q_2.c. The list must hold T5.j_2 entries with a String a and a Boolean b, or the
        // casts throw while iterating.
        fun FeatureList(list: List<*>, composer: V.o_2, changed: Int) {
            composer.W(-1359104288)
            // With a single argument only one field exists, and the skip needs its low two bits to
            // read 2, which is bit 1 set and bit 0 clear.
            if ((((if ((changed and 6) == 0) (if (composer.i(list)) 4 else 2) or changed else changed) and 3) == 2) && composer.x()) {
                composer.N()
            } else {
                val emptyModifier = h0.o_2.a
                val gap = 4f
                val listModifier = androidx.compose.foundation.layout.b_2.l(emptyModifier, 0.0f, gap, 0.0f, 0.0f, 13)
                val columnPolicy = z.s_2.a(z.j_2.c, h0.c_2.q, composer, 0)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnModifier = h0.a_2.d(composer, listModifier)
                val constructor = F0.i.b
                composer.Y()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                V.b_2.z(composer, F0.i.f, columnPolicy)
                V.b_2.z(composer, F0.i.e, columnLocals)
                val setHash = F0.i.g
                if (composer.O || composer.H() != columnHash) {
                    androidx.datastore.preferences.protobuf.I_2.u(columnHash, composer, columnHash, setHash)
                }
                V.b_2.z(composer, F0.i.d, columnModifier)
                composer.U(1266217101)
                for (entry in list as List<T5.j_2<*, *>>) {
                    val label = entry.a as String
                    val included = entry.b as Boolean
                    val centerVertically = h0.c_2.o
                    val itemModifier = androidx.compose.foundation.layout.b_2.l(emptyModifier, 8f, 2f, 0.0f, 0.0f, 12)
                    val rowPolicy = f0_2.a(z.j_2.a, centerVertically, composer, 48)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowModifier = h0.a_2.d(composer, itemModifier)
                    val rowConstructor = F0.i.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(rowConstructor)
                    } else {
                        composer.i0()
                    }
                    V.b_2.z(composer, F0.i.f, rowPolicy)
                    V.b_2.z(composer, F0.i.e, rowLocals)
                    val rowSetHash = F0.i.g
                    if (composer.O || composer.H() != rowHash) {
                        androidx.datastore.preferences.protobuf.I_2.u(rowHash, composer, rowHash, rowSetHash)
                    }
                    V.b_2.z(composer, F0.i.d, rowModifier)
                    if (included) {
                        composer.U(1506345085)
                        val checkIcon = j6.a_2.U()
                        // The same literal colour is used for the icon and for the label of an
                        // included entry below, so changing one alone splits their colours.
                        val checkColor = G_2.d(4281236786L)
                        O0_2.b(checkIcon, "Check", androidx.compose.foundation.layout.c_2.h(emptyModifier, 16f), checkColor, composer, 3504, 0)
                        composer.p(false)
                    } else {
                        composer.U(1506628580)
                        Q2_2.b(
                            "\u2014", null, o0.q_2.c, v_2.H(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 3462, 0, 131058
                        )
                        composer.p(false)
                    }
                    // A gap of 4 separates the marker from the label.
                    z.c_2.d(composer, androidx.compose.foundation.layout.c_2.l(emptyModifier, gap))
                    Q2_2.b(
                        label, null, if (included) G_2.d(4281236786L) else o0.q_2.c, v_2.H(14), null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058
                    )
                    // Ends this entry's row. The p(false) after the loop then matches
                    // U(1266217101), and the last p(true) ends the column.
                    composer.p(true)
                }
                composer.p(false)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                // The trailing 3 is stored with the list.
                scope.d = OneArgRestart(list, changed, 3)
            }
        }

        // Builds a rounded card: a header row with an icon, the header text and a copy button,
        // then a divider, then the entries in rows of two cells. Each entry is a T5.j_2 whose a is
        // a String label and whose b is a nullable String value. The copy button's CopyClick
        // receives onCopyClicked, header and list.
        fun DetailsCard(
            header: String,
            list: List<*>,
            onCopyClicked: (String) -> Unit,
            composer: V.o_2,
            changed: Int
        ) {
            composer.W(-1421755344)
            var dirty = if ((changed and 6) == 0) (if (composer.g(header)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(list)) 32 else 16)
            }
            val flags = if ((changed and 0x180) == 0) dirty or (if (composer.i(onCopyClicked)) 256 else 128) else dirty
            // There are three fields here: 0x93 covers them with bit 0, and 146 (0x92) means all
            // three read "unchanged".
            if ((flags and 0x93) == 146 && composer.x()) {
                composer.N()
            } else {
                val emptyModifier = h0.o_2.a
                val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
                val wrapped = androidx.compose.foundation.layout.c_2.o(fillMaxWidth, null, 3)
                val outerPadding = 16f
                val smallGap = 4f
                // The card fills the width, gets b_2.i with 16 and 4 before a fixed fill colour in
                // a 16-radius shape, and gets b_2.i with 16 and 8 after the fill.
                val cardModifier = androidx.compose.foundation.layout.b_2.i(
                    androidx.compose.foundation.a_2.a(
                        androidx.compose.foundation.layout.b_2.i(wrapped, outerPadding, smallGap),
                        G_2.d(4294375416L),
                        H.e_2.b(outerPadding)
                    ),
                    outerPadding,
                    8f
                )
                val arrangementTop = z.j_2.c
                val alignStart = h0.c_2.q
                val cardPolicy = z.s_2.a(arrangementTop, alignStart, composer, 0)
                val cardHash = composer.P
                val cardLocals = composer.m()
                val cardMaterialized = h0.a_2.d(composer, cardModifier)
                val constructor = F0.i.b
                composer.Y()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = F0.i.f
                V.b_2.z(composer, setMeasurePolicy, cardPolicy)
                val setLocals = F0.i.e
                V.b_2.z(composer, setLocals, cardLocals)
                val setHash = F0.i.g
                if (composer.O || composer.H() != cardHash) {
                    androidx.datastore.preferences.protobuf.I_2.u(cardHash, composer, cardHash, setHash)
                }
                val setModifier = F0.i.d
                V.b_2.z(composer, setModifier, cardMaterialized)
                val headerArrangement: Y4.v_2 = z.j_2.g
                val centerVertically = h0.c_2.o
                // The header row fills the width with arrangement z.j_2.g. The nested title row
                // uses z.j_2.g(4) to group the icon, sized 20, with the header text.
                val headerPolicy = f0_2.a(headerArrangement, centerVertically, composer, 54)
                val headerHash = composer.P
                val headerLocals = composer.m()
                val headerMaterialized = h0.a_2.d(composer, fillMaxWidth)
                composer.Y()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                V.b_2.z(composer, setMeasurePolicy, headerPolicy)
                V.b_2.z(composer, setLocals, headerLocals)
                if (composer.O || composer.H() != headerHash) {
                    androidx.datastore.preferences.protobuf.I_2.u(headerHash, composer, headerHash, setHash)
                }
                V.b_2.z(composer, setModifier, headerMaterialized)
                val titlePolicy = f0_2.a(z.j_2.g(smallGap), centerVertically, composer, 54)
                val titleHash = composer.P
                val titleLocals = composer.m()
                val titleMaterialized = h0.a_2.d(composer, emptyModifier)
                composer.Y()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                V.b_2.z(composer, setMeasurePolicy, titlePolicy)
                V.b_2.z(composer, setLocals, titleLocals)
                if (composer.O || composer.H() != titleHash) {
                    androidx.datastore.preferences.protobuf.I_2.u(titleHash, composer, titleHash, setHash)
                }
                V.b_2.z(composer, setModifier, titleMaterialized)
                val headerIcon = V2.a_2.o()
                val colorsLocal = AppColorLocals.LocalAppColors
                val iconTint = (composer.k(colorsLocal) as AppColors).primary()
                O0_2.b(headerIcon, null, androidx.compose.foundation.layout.c_2.h(emptyModifier, 20f), iconTint, composer, 432, 0)
                val headerWeight = U0.j_2.m
                // header's field stays in the first slot for Q2_2.b, whose first argument is also
                // header.
                val headerFlags = flags and 0xe
                Q2_2.b(
                    header, null, 0L, 0L, null, headerWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, headerFlags or 0x30000, 0, 131038
                )
                composer.p(true)
                composer.U(-1746271574)
                val callbackChanged = (flags and 0x380) == 256
                // CopyClick is rebuilt when header's field reads 4, when onCopyClicked's field
                // reads 256, or when composer.i(list) is true.
                val copyInvalid = (headerFlags == 4) or callbackChanged or composer.i(list)
                var copyClick = composer.H()
                if (copyInvalid || copyClick === V.k_2.a) {
                    copyClick = CopyClick(onCopyClicked, header, list, 13)
                    composer.f0(copyClick)
                }
                val onCopy = copyClick as () -> Unit
                composer.p(false)
                M0_2.a(
                    onCopy,
                    androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.o(emptyModifier, null, 3), 0f),
                    false, null, DetailsSingletons.copyIcon, composer, 24624, 12
                )
                composer.p(true)
                // A 1-wide divider in the divider() colour and a spacer of 16 separate the header
                // from the cells.
                j6.a_2.E(null, (composer.k(colorsLocal) as AppColors).divider(), 1f, 0.0f, composer, 384, 9)
                z.c_2.d(composer, androidx.compose.foundation.layout.c_2.b(emptyModifier, outerPadding))
                val rowsPolicy = z.s_2.a(arrangementTop, alignStart, composer, 0)
                val rowsHash = composer.P
                val rowsLocals = composer.m()
                val rowsMaterialized = h0.a_2.d(composer, emptyModifier)
                composer.Y()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                V.b_2.z(composer, setMeasurePolicy, rowsPolicy)
                V.b_2.z(composer, setLocals, rowsLocals)
                if (composer.O || composer.H() != rowsHash) {
                    androidx.datastore.preferences.protobuf.I_2.u(rowsHash, composer, rowsHash, setHash)
                }
                V.b_2.z(composer, setModifier, rowsMaterialized)
                composer.U(1697250861)
                // Entries are laid out two per row.
                val lastIndex = androidx.glance.appwidget.protobuf.b0_2.L(0, list.size - 1, 2)
                if (lastIndex >= 0) {
                    // index takes the values 0, 2, 4 and so on, and the loop ends only when index
                    // equals lastIndex, so lastIndex must be one of those values. With 5 entries
                    // the rows hold (0, 1), (2, 3) and then (4) alone.
                    var index = 0
                    while (true) {
                        val rowWidth = androidx.compose.foundation.layout.c_2.a
                        val rowPolicy = f0_2.a(z.j_2.g, h0.c_2.n, composer, 6)
                        val rowHash = composer.P
                        val rowLocals = composer.m()
                        val rowModifier = h0.a_2.d(composer, rowWidth)
                        val rowConstructor = F0.i.b
                        composer.Y()
                        if (composer.O) {
                            composer.l(rowConstructor)
                        } else {
                            composer.i0()
                        }
                        V.b_2.z(composer, F0.i.f, rowPolicy)
                        V.b_2.z(composer, F0.i.e, rowLocals)
                        val rowSetHash = F0.i.g
                        if (composer.O || composer.H() != rowHash) {
                            androidx.datastore.preferences.protobuf.I_2.u(rowHash, composer, rowHash, rowSetHash)
                        }
                        V.b_2.z(composer, F0.i.d, rowModifier)
                        val rowScope = i0_2.a
                        // The left cell uses alignStart with 5, and the right cell uses h0.c_2.s
                        // with 6. Both get the same weighted modifier, and a null value is passed
                        // through unchanged.
                        Widgets.InfoCell(
                            (list[index] as T5.j_2<*, *>).a as String,
                            (list[index] as T5.j_2<*, *>).b as String?,
                            alignStart,
                            5,
                            rowScope.a(emptyModifier, 1.0f, true),
                            composer,
                            384
                        )
                        composer.U(-76645473)
                        val nextIndex = index + 1
                        // The right cell is emitted only when a next entry exists, so an
                        // odd-length list leaves the right side of the last row empty.
                        if (nextIndex < list.size) {
                            Widgets.InfoCell(
                                (list[nextIndex] as T5.j_2<*, *>).a as String,
                                (list[nextIndex] as T5.j_2<*, *>).b as String?,
                                h0.c_2.s,
                                6,
                                rowScope.a(emptyModifier, 1.0f, true),
                                composer,
                                384
                            )
                        }
                        composer.p(false)
                        composer.p(true)
                        // A spacer of 12 follows every row, including the last one.
                        z.c_2.d(composer, androidx.compose.foundation.layout.c_2.b(emptyModifier, 12f))
                        if (index == lastIndex) {
                            break
                        }
                        index += 2
                    }
                }
                composer.p(false)
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                // The trailing 4 is stored with header, list and the callback.
                scope.d = HeaderRestart(header, list, onCopyClicked, changed, 4)
            }
        }

        // Shows one labelled row with a fixed label, the given value (or strings.notSet when it is
        // null), and openEditTelegram as its action.
        fun TelegramRow(
            strings: AppStrings,
            telegram: String?,
            openEditTelegram: () -> Unit,
            composer: V.o_2,
            changed: Int
        ) {
            composer.W(-13435632)
            // strings holds the first slot here, so bit 8 of changed chooses composer.i over
            // composer.g, and the outcome writes 4 or 2.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.g(strings) else composer.i(strings)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(telegram)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(openEditTelegram)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.x()) {
                composer.N()
            } else {
                // dirty and 0x380 keeps openEditTelegram's field in the third slot, which is also
                // its position in the b0_2.u call.
                androidx.glance.appwidget.protobuf.b0_2.u(
                    "Telegram", telegram ?: strings.notSet, openEditTelegram, composer,
                    dirty and 0x380
                )
            }
            val scope = composer.r()
            if (scope != null) {
                // The trailing 1 is stored with the three arguments.
                scope.d = TelegramRestart(strings, telegram, openEditTelegram, changed, 1)
            }
        }

        // Applies the orientation to the host Activity on each pass that is not skipped. The value
        // read through AndroidCompositionLocals_androidKt.b is used only when it is an Activity,
        // so any other context leaves the orientation unchanged.
        fun LockScreenOrientation(orientation: ScreenOrientation, composer: V.o_2, changed: Int) {
            composer.W(118776748)
            if ((((if ((changed and 6) == 0) (if (composer.e(orientation.ordinal)) 4 else 2) or changed else changed) and 3) == 2) && composer.x()) {
                composer.N()
            } else {
                val context = composer.k(AndroidCompositionLocals_androidKt.b)
                val activity = if (context is Activity) context else null
                if (activity != null) {
                    val ordinal = orientation.ordinal
                    // 1: portrait, 0: landscape.
                    var requested = 1
                    // Ordinal 0 keeps the value 1, and ordinal 1 changes it to 0. Any further
                    // constant throws D6.a_2(0) before requestedOrientation is touched.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw D6.a_2(0)
                        }
                        requested = 0
                    }
                    activity.requestedOrientation = requested
                }
            }
            val scope = composer.r()
            if (scope != null) {
                // The trailing 1 is stored with orientation.
                scope.d = OneArgRestart(orientation, changed, 1)
            }
        }
    }
}
