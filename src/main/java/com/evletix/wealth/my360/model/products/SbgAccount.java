package com.evletix.wealth.my360.model.products;

/** The sign-in details of a bank account the user links. */
public class SbgAccount {
  private String username;
  private String password;

  public String getUsername() {
    return username;
  }

  public String getPassword() {
    return password;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public void setPassword(String password) {
    this.password = password;
  }
}
