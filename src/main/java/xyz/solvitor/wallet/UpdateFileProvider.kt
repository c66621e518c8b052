/*
 * Declares an empty subclass that inherits SharedFileProvider's behaviour unchanged.
 */
package xyz.solvitor.wallet

import unnamed.SharedFileProvider

class UpdateFileProvider : SharedFileProvider()
