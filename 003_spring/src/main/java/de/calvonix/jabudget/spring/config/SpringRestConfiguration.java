/*
 * Registers the REST controllers by scanning the package of AccountController, which also holds
 * ImpExpController.
 */
package de.calvonix.jabudget.spring.config;

import de.calvonix.jabudget.spring.AccountController;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

@Configuration
@ComponentScan(basePackageClasses = AccountController.class)
public class SpringRestConfiguration {
}
