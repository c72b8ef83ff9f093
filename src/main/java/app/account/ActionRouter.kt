/*
 * Maps a fixed integer kind to one no-argument action on the receiver, so a single class can stand
 * in for many () -> Unit callbacks. Kinds 0 to 22 cast the receiver to a view model or holder,
 * then either call a method or launch a coroutine object in its viewModelScope. Kind 23 applies a
 * pending FocusUpdate to focus targets, and any other kind treats the receiver as a FocusRequest.
 * Kind and receiver type must agree: each branch casts with as, and a mismatch throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.account

import androidx.lifecycle.viewModelScope
import app.auth3.CheckSessionAction
import app.auth3.ClearErrorCoroutine
import app.auth3.RecoveryCodeCoroutine
import app.auth3.ResetStateCoroutine2
import app.auth3.SecurityLoadCoroutine
import app.auth3.SecurityResetCoroutine
import app.auth3.SecuritySaveCoroutine
import app.auth3.SecuritySyncCoroutine
import app.auth3.SecurityViewModel
import app.auth3.ShowErrorCoroutine
import app.common.Holder
import app.dashboard.EmitIdleCoroutine
import app.dashboard.ResetDialogStateEffect
import app.dashboard.ResetErrorAction
import app.dashboard.SearchViewModel
import app.diagnostics.Checks
import app.focus.FocusNode
import app.focus.FocusRequest
import app.focus.FocusState
import app.focus.FocusTarget
import app.focus.FocusUpdate
import app.layout.FocusTraversal
import app.layout.LayoutNode
import app.node.Node
import app.observer.ObserverViewModel
import app.observer.RefreshStatsBlock
import app.observer.refreshObservers
import app.util3.Job
import kotlinx.coroutines.launch

class ActionRouter(
    private val kind: Int,
    private val receiver: Any,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Launch branches hand a coroutine object, built from the receiver and null, to
            // viewModelScope and return without waiting for it.
            0 -> (receiver as SecurityViewModel).viewModelScope.launch(
                block = RecoveryCodeCoroutine(receiver, null))
            1 -> (receiver as SecurityViewModel).viewModelScope.launch(
                block = ResetStateCoroutine2(receiver, null))
            2 -> (receiver as SecurityViewModel).viewModelScope.launch(
                block = CheckSessionAction(receiver, null))
            // Some kinds share an action: 3 and 7 both call startRefresh, 6 and 9 both call
            // startRecovery, 17 and 18 both call refreshObservers, and 21 and 22 both reload the
            // Holder.
            3 -> (receiver as SecurityViewModel).startRefresh()

            4 -> (receiver as SecurityViewModel).viewModelScope.launch(
                block = ShowErrorCoroutine(receiver, null))
            5 -> (receiver as SecurityViewModel).viewModelScope.launch(
                block = ClearErrorCoroutine(receiver, null))

            6 -> (receiver as SecurityViewModel).startRecovery()
            7 -> (receiver as SecurityViewModel).startRefresh()

            8 -> (receiver as SecurityViewModel).viewModelScope.launch(
                block = SecuritySyncCoroutine(receiver, null))

            9 -> (receiver as SecurityViewModel).startRecovery()
            10 -> (receiver as SecurityViewModel).viewModelScope.launch(
                block = SecurityLoadCoroutine(receiver, null))
            11 -> (receiver as SecurityViewModel).viewModelScope.launch(
                block = SecuritySaveCoroutine(receiver, null))
            12 -> (receiver as SecurityViewModel).viewModelScope.launch(
                block = SecurityResetCoroutine(receiver, null))

            13 -> (receiver as SearchViewModel).startLoad()

            14 -> (receiver as SearchViewModel).viewModelScope.launch(
                block = ResetDialogStateEffect(receiver, null))

            15-> (receiver as SearchViewModel).viewModelScope.launch(
                block = EmitIdleCoroutine(receiver, null))

            16-> (receiver as SearchViewModel).viewModelScope.launch(
                block = ResetErrorAction(receiver, null))

            17 -> (receiver as ObserverViewModel).refreshObservers()
            18-> (receiver as ObserverViewModel).refreshObservers()
            19-> (receiver as ObserverViewModel).viewModelScope.launch(
                block = RefreshStatsBlock(receiver, null))
            20-> (receiver as AuthService).reload()
            21-> (receiver as Holder).reload()
            22-> (receiver as Holder).reload()

            // focus invalidation
            23 -> {
                val fu = receiver as FocusUpdate
                val node = fu.nodeRef.get() as FocusNode?
                val attachedSet: Job = fu.removedSet
                // attachedSet holds fu.removedSet and detachedSet holds fu.attachedSet, and the
                // branch below uses only these local names.
                val detachedSet: Job = fu.attachedSet
                if (node == null) {
                    // marks every node left in the detached set inactive
                    val elements = detachedSet.elements
                    val metadata = detachedSet.metadata
                    // Each metadata word covers eight element slots. lastIndex is size minus 2, so
                    // the final word is never read, and an array shorter than two words sweeps
                    // nothing.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var word = metadata[i]
                            // A word is skipped only when every byte has its top bit set and its
                            // lowest bit clear; such bytes are all 128 or more, so none would
                            // count as occupied below.
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // bitCount is 8 before lastIndex and 7 at it. With lastIndex 3, i
                                // 1 gives (-2).inv() = 1 and 1 ushr 31 = 0, while i 3 gives
                                // 0.inv() = -1 and -1 ushr 31 = 1.
                                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until bitCount) {
                                    // A low byte under 128 marks an occupied slot at element i * 8
                                    // + j, so byte 3 of word 2 is element 19.
                                    if ((word and 0xFFL) < 128L) {
                                        val ft = elements[(i shl 3) + j] as FocusTarget
                                        ft.setState(FocusState.Inactive)
                                    }
                                    word = word shr 8
                                }
                                if (bitCount != 8) break
                            }
                            if (i == lastIndex) break
                            i++
                        }
                    }
                } else if (node.isAttached) {
                    // currentState is read after onRemoved, so it reflects any change onRemoved
                    // made.
                    if (attachedSet.contains(node)) {
                        node.onRemoved()
                    }

                    val currentState = node.focusState()
                    if (!node.node.isAttached) {
                        Checks.fail("visitAncestors called on an unattached node")
                    }

                    var parentChild: Node? = node.node
                    var depth = 0
                    // The climb starts at node.node in the node's own layout and, in each higher
                    // layout, at that layout's tail. depth is never reset between layouts.
                    var parentLn: LayoutNode? = FocusTraversal.parentLayout(node)
                    while (parentLn != null) {
                        val parentNodeChain = parentLn.layoutNode
                        if ((parentNodeChain.nodes.childKindMask and 5120) != 0) {
                            var current: Node? = parentChild
                            while (current != null) {
                                if ((current.kindMask and 5120) != 0) {
                                    // depth counts nodes with the 1024 bit met so far, the start
                                    // node included. If the node itself has that bit, depth is 1
                                    // and a target there takes currentState. A target reached
                                    // after a second such node sees depth 2 and becomes
                                    // ActiveParent.
                                    if ((current.kindMask and 1024) != 0) depth++
                                    if (current is FocusTarget && detachedSet.contains(current)) {
                                        if (depth <= 1) {
                                            current.setState(currentState)
                                        } else {
                                            current.setState(FocusState.ActiveParent)
                                        }
                                        // Removal spares the target from the Inactive sweep below
                                        // and stops it being handled twice.
                                        detachedSet.remove(current)
                                    }
                                }
                                current = current.parent
                            }
                        }
                        parentLn = parentLn.parentLayoutNode()
                        val cn = parentLn?.layoutNode
                        // The next layout up is walked from its tail node.
                        parentChild = cn?.tail
                    }

                    // marks every node left in the detached set inactive
                    val elements = detachedSet.elements
                    // Targets the climb never reached stay in detachedSet and are set Inactive
                    // here.
                    val metadata = detachedSet.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var word = metadata[i]
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until bitCount) {
                                    if ((word and 0xFFL) < 128L) {
                                        val ft = elements[(i shl 3) + j] as FocusTarget
                                        ft.setState(FocusState.Inactive)
                                    }
                                    word = word shr 8
                                }
                                if (bitCount != 8) break
                            }
                            if (i == lastIndex) break
                            i++
                        }
                    }
                }

                // cleanup
                fu.callback.invoke()
                // fu.callback has already run while both sets were still filled. Clearing the sets
                // and resetting isPending happen on every path, including a node that is present
                // but detached.
                attachedSet.clear()
                detachedSet.clear()
                fu.isPending = false
            }

            else -> {
                // onFocus fires only when the request has no target or its owner's focus state is
                // Inactive.
                val fr = receiver as FocusRequest
                if (fr.target == null || fr.owner.focusState() == FocusState.Inactive) {
                    fr.onFocus.invoke()
                }
            }
        }
    }
}
