/*
 * Checks that buildOptional stays empty while the subject is null and yields a value once the
 * subject is set.
 */
package de.calvonix.jabudget.domain.account;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;

class EntryBuilderTest {

    @Test
    void buildOptionalNeedsAllFields() {
        EntryBuilder builder = EntryBuilder.builder(new Entry("a1", "100", null));
        assertThat(builder.buildOptional()).isEmpty();
        builder.setSubject("start");
        assertThat(builder.buildOptional()).isPresent();
    }
}
