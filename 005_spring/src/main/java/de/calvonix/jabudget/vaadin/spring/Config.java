/*
 * Registers a Spring configuration that switches on Vaadin, scanning only the named package.
 */
package de.calvonix.jabudget.vaadin.spring;

import com.vaadin.flow.spring.annotation.EnableVaadin;

import org.springframework.context.annotation.Configuration;

@Configuration
@EnableVaadin("de.calvonix.jabudget.vaadin.spring")
public class Config {
}
