// Stand-in for Play services' API feature type under its obfuscated name (P2.c_2); Play services has
// no Robolectric version. No members: the app only lists features.
package P2

class c_2
