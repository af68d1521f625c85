/*
 * Starts the whole application on a random port and drives the REST API end to end through
 * TestRestTemplate. The helpers turn single-quoted JSON into real JSON and reduce each response to
 * "status body" text, so one string comparison checks both. All tests share one context and its
 * in-memory store, so each test uses its own account id.
 */
package de.calvonix.jabudget.starter;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.RequestEntity;

@SpringBootTest(classes = JaBudGetStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class JaBudGetStarterTest {

    @Autowired
    private TestRestTemplate rest;

    String send(HttpMethod method, String path, String json) {
        // Every path gets the "/rest" prefix, and even a GET is sent with a JSON content type and
        // a body.
        var answer = rest.exchange(RequestEntity.method(method, "/rest" + path)
                .contentType(MediaType.APPLICATION_JSON).body(quoted(json)), String.class);
        // An empty body prints as "null", which gives the "204 null" expected for delete and
        // import.
        return answer.getStatusCode().value() + " " + answer.getBody();
    }

    String post(String path, String json) {
        return send(HttpMethod.POST, path, json);
    }

    String get(String path) {
        return send(HttpMethod.GET, path, "");
    }

    static String quoted(String json) {
        // Single quotes become double quotes, so test values can't contain an apostrophe.
        return json.replace('\'', '"');
    }

    static String account(String id) {
        // For example, account("a") gives
        // {"id":"a","name":"Cash","entries":[{"accountId":"a","code":"100","subject":"start"}]},
        // and responses must match this field order exactly.
        return quoted("{'id':'" + id + "','name':'Cash','entries':[{'accountId':'" + id + "','code':'100','subject':'start'}]}");
    }

    @Test
    void startServesVaadinPage() {
        assertThat(rest.getForObject("/", String.class)).contains("window.Vaadin");
    }

    @Test
    void retrieveAllListsAccounts() {
        post("/accounts", account("all"));
        assertThat(get("/accounts")).startsWith("200 [{").contains(account("all"));
    }

    @Test
    void createReturnsAccount() {
        assertThat(post("/accounts", account("create"))).isEqualTo("200 " + account("create"));
    }

    @Test
    void retrieveByIdReturnsAccountWithEntries() {
        post("/accounts", account("byId"));
        assertThat(get("/accounts/byId")).isEqualTo("200 " + account("byId"));
    }

    @Test
    void updateTakesIdFromPath() {
        post("/accounts", account("update"));
        String updated = "200 " + quoted("{'id':'update','name':'Wallet','entries':[]}");
        // The body names id "other" and has no entries, yet the answer shows the path id and an
        // empty list, so the path id wins and the entries are replaced.
        assertThat(send(HttpMethod.PUT, "/accounts/update", "{'id':'other','name':'Wallet'}")).isEqualTo(updated);
        assertThat(get("/accounts/update")).isEqualTo(updated);
    }

    @Test
    void deleteRemovesAccount() {
        post("/accounts", account("delete"));
        assertThat(send(HttpMethod.DELETE, "/accounts/delete", "")).isEqualTo("204 null");
        assertThat(get("/accounts")).doesNotContain(quoted("'delete'"));
    }

    @Test
    void createEntryAddsItToItsAccount() {
        post("/accounts", account("entry"));
        String entry = "{'accountId':'entry','code':'200','subject':'lunch'}";
        // The body's accountId becomes "other" but the answer shows "entry", so the account id
        // from the path overrides the body.
        assertThat(post("/accounts/entry/entries", entry.replace("entry", "other"))).isEqualTo("200 " + quoted(entry));
        assertThat(get("/accounts/entry")).endsWith(quoted("'subject':'start'}," + entry + "]}"));
    }

    @Test
    void domainFailuresAnswerWithStatusAndName() {
        post("/accounts", account("twice"));
        assertThat(post("/accounts", account("twice"))).isEqualTo("409 DUPLICATE_ENTITY");
        // A failed lookup answers ENTITY_NOT_AVAILABLE, unlike the MISSING_ENTITY that a failed
        // update gives.
        assertThat(get("/accounts/nope")).isEqualTo("404 ENTITY_NOT_AVAILABLE");
        assertThat(send(HttpMethod.PUT, "/accounts/nope", account("nope"))).isEqualTo("404 MISSING_ENTITY");
        assertThat(post("/accounts/nope/entries", "{}")).isEqualTo("404 MISSING_ENTITY_REFERENCE");
    }

    @Test
    void importRestoresExport() {
        post("/accounts", account("export"));
        // substring(4) strips the "200 " prefix and leaves the exported JSON array.
        String export = get("/impexp/ser").substring(4);
        send(HttpMethod.DELETE, "/accounts/export", "");
        // Import replaces the entire store, so accounts created by other tests are dropped as
        // well.
        assertThat(post("/impexp/des", export)).isEqualTo("204 null");
        assertThat(get("/accounts/export")).isEqualTo("200 " + account("export"));
    }
}
