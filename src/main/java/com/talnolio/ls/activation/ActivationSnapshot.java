/*
 * HashMap of the four contact fields under Activation2's key names, built by storeActivation as
 * the payload of the product activation event; the same values are also kept in final fields.
 */
package com.talnolio.ls.activation;

import java.util.HashMap;

final class ActivationSnapshot extends HashMap<String, String> {

  final String firstName;
  final String lastName;
  final String email;
  final String company;
  
  
  ActivationSnapshot(String firstName, String lastName, String email, String company) {
    super();
    this.firstName = firstName;
    this.lastName = lastName;
    this.email = email;
    this.company = company;
    
    put(Activation2.firstNameKey, this.firstName);
    put(Activation2.lastNameKey, this.lastName);
    put(Activation2.emailKey, this.email);
    put(Activation2.companyKey, this.company);
  }

}
