package app.common

/** The receiver of ActionRouter kinds 21 and 22, which reload it; the tree holds no class of it. Nothing creates one. */
interface Holder {
    fun reload()
}
