// Stands in for the React Native host's Dynamic: a prop value of any JavaScript type.
package com.facebook.react.bridge;

public interface Dynamic {
}
