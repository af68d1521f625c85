package de.calvonix.jabudget.starter;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.RequestEntity;
import org.springframework.http.ResponseEntity;

@SpringBootTest(classes = JaBudGetStarter.class, webEnvironment = WebEnvironment.RANDOM_PORT)
class JaBudGetStarterTest {

    @Autowired
    private TestRestTemplate rest;

    /** Sends JSON written with single quotes to a path under /rest. */
    private ResponseEntity<String> send(HttpMethod method, String path, String json) {
        return rest.exchange(RequestEntity.method(method, "/rest" + path).contentType(MediaType.APPLICATION_JSON).body(quoted(json)),
                String.class);
    }

    private String post(String path, String json) {
        return send(HttpMethod.POST, path, json).getBody();
    }

    private String get(String path) {
        return rest.getForObject("/rest" + path, String.class);
    }

    private static String quoted(String json) {
        return json == null ? null : json.replace('\'', '"');
    }

    private static String account(String id) {
        return "{'id':'" + id + "','name':'Cash','entries':[{'accountId':'" + id + "','code':'100','subject':'start'}]}";
    }

    @Test
    void startServesVaadinPage() {
        assertThat(rest.getForObject("/", String.class)).contains("window.Vaadin");
    }

    @Test
    void retrieveAllListsAccounts() {
        post("/accounts", account("all"));
        assertThat(get("/accounts")).startsWith("[{").contains(quoted(account("all")));
    }

    @Test
    void createReturnsAccount() {
        assertThat(post("/accounts", account("create"))).isEqualTo(quoted(account("create")));
    }

    @Test
    void retrieveByIdReturnsAccountWithEntries() {
        post("/accounts", account("byId"));
        assertThat(get("/accounts/byId")).isEqualTo(quoted(account("byId")));
    }

    @Test
    void updateTakesIdFromPath() {
        post("/accounts", account("update"));
        String updated = send(HttpMethod.PUT, "/accounts/update", "{'id':'other','name':'Wallet'}").getBody();
        assertThat(updated).isEqualTo(quoted("{'id':'update','name':'Wallet','entries':[]}"));
        assertThat(get("/accounts/update")).isEqualTo(updated);
    }

    @Test
    void deleteRemovesAccount() {
        post("/accounts", account("delete"));
        assertThat(send(HttpMethod.DELETE, "/accounts/delete", null).getStatusCode()).isEqualTo(HttpStatus.NO_CONTENT);
        assertThat(get("/accounts")).doesNotContain(quoted("'delete'"));
    }

    @Test
    void createEntryAddsItToItsAccount() {
        post("/accounts", account("entry"));
        String entry = "{'accountId':'entry','code':'200','subject':'lunch'}";
        assertThat(post("/accounts/entry/entries", entry)).isEqualTo(quoted(entry));
        assertThat(get("/accounts/entry")).endsWith(quoted("'subject':'start'}," + entry + "]}"));
    }
}
