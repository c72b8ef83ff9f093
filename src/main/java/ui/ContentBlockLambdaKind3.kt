package ui

import V.o_2
import sections.StringsSection

// Kind 3 of ContentBlockLambda, moved here as it was: it restarts sections.StringsSection.Content(strings), a
// composable whose body the tree holds nowhere, so this file stays out of the build (pom.xml).
internal fun ContentBlockLambda.invokeKind3(composer: o_2, dirty: Int) {
                if ((dirty and 17) != 16 || !composer.x()) {
                    StringsSection.Content(this.model, composer, 0)
                } else {
                    composer.N()
                }
}
