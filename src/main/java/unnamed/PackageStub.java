/*
 * A package known only by its qualified name; equality follows that name.
 */
package unnamed;

public record PackageStub(QualifiedName fqName) {
}
