package de.calvonix.jabudget.domain.account;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;

class EntryBuilderTest {

    @Test
    void buildOptionalNeedsAllFields() {
        EntryBuilder builder = EntryBuilder.builder();
        builder.setAccountId("a1");
        builder.setCode("100");
        assertThat(builder.buildOptional()).isEmpty();
        builder.setSubject("start");
        assertThat(builder.buildOptional()).get()
                .extracting(Entry::getAccountId, Entry::getCode, Entry::getSubject).containsExactly("a1", "100", "start");
    }
}
