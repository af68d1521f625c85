/*
 * Provides the single AccountService bean, backed by a new in-memory repository, so accounts last
 * only as long as the application context.
 */
package de.calvonix.jabudget.starter;

import de.calvonix.jabudget.repository.InMemoryAccountRepository;
import de.calvonix.jabudget.service.AccountService;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class JaBudGetConfig {

    @Bean
    public AccountService accountService() {
        return new AccountService(new InMemoryAccountRepository());
    }
}
