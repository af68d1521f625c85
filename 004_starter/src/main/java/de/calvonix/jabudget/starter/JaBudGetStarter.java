/*
 * Starts the program as a Spring Boot application that scans the packages of JaBudGetConfig and
 * the Vaadin Config class for components and imports the REST configuration.
 */
package de.calvonix.jabudget.starter;

import de.calvonix.jabudget.spring.config.SpringRestConfiguration;
import de.calvonix.jabudget.vaadin.spring.Config;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Import;

@SuppressWarnings("SpringComponentScan")
@SpringBootApplication
@ComponentScan(basePackageClasses = {JaBudGetConfig.class, Config.class})
@Import(SpringRestConfiguration.class)
public class JaBudGetStarter {

    public static void main(String[] args) {
        // Command-line arguments are handed to Spring, so options like --key=value can override
        // properties.
        SpringApplication.run(JaBudGetStarter.class, args);
    }
}
