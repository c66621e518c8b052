/*
 * Prepares and performs the move of one document, held in source, through the platform
 * DocumentsContract API. prepareTarget applies the name, existence and overwrite rules and returns
 * a DocumentTarget that wraps source and records whether it is a directory. moveTo then resolves
 * the Uri of the source's parent and of the destination's parent. It asks the content resolver to
 * move the document and returns the new Uri, or null.
 */
package unnamed;

import android.net.Uri;
import android.provider.DocumentsContract;

import com.facebook.react.bridge.ReactApplicationContext;

public final class DocumentTransfer extends TransferHandler {
	public final DocumentEntry source;
	public final ReactApplicationContext context;

	public DocumentTransfer(DocumentEntry source, ReactApplicationContext context) {
		this.source = source;
		this.context = context;
	}

	@Override
	public final TransferTarget prepareTarget(FileEntry entry, TransferOptions options) {
		try {
			boolean overwrite = options.overwrite;
			String fileName = entry.getFileName();
			// A source without a file name is rejected with a message naming its path.
			if (fileName != null) {
				DocumentEntry target;
				// For a non-directory target, an existing source document fails with code 5 unless
				// overwrite is set, in which case it is deleted first.
				if (!options.targetIsDirectory) {
					if (this.source.exists()) {
						if (!overwrite) {
							throw new TransferException(5);
						}

						this.source.delete();
					}

					target = this.source;
					return new DocumentTarget(options, target, false);
				} else if (!this.source.exists()) {
					if (entry.isDirectory()) {
						DocumentNode parent = (DocumentNode)this.source.parent().value;
						DocumentEntry missing = null;
						Uri parentUri;
						if (parent != null) {
							parentUri = parent.getUri();
						} else {
							parentUri = null;
						}

						DocumentEntry parentEntry = missing;
						if (parentUri != null) {
							parentEntry = new DocumentEntry(this.source.context, parentUri);
						}

						if (parentEntry != null) {
							if (parentEntry.exists()) {
								target = this.source;
								return new DocumentTarget(options, target, false);
							}
						}

						throw new TransferException(6);
					} else {
						throw new TransferException(6);
					}
				} else {
					// Inside an existing directory, a child with the same name blocks the transfer
					// with code 5 unless overwrite is set, which deletes that child.
					DocumentEntry existing = this.source.findChild(fileName);
					if (existing != null) {
						if (!overwrite) {
							throw new TransferException(5);
						}

						existing.delete();
					}

					target = this.source;
					return new DocumentTarget(options, target, true);
				}
			} else {
				throw new TransferException(Strings.concat("Source ", entry.getPath(), " has no file name"), (Throwable)null);
			}
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	@Override
	public final Uri moveTo(TransferTarget target) {
		Uri movedUri = null;
		DocumentTarget documentTarget;
		if (target instanceof DocumentTarget) {
			documentTarget = (DocumentTarget)target;
		} else {
			documentTarget = null;
		}

		// Returns null for any target not made as a DocumentTarget, and also when the source has
		// no parent Uri.
		if (documentTarget == null) {
			return null;
		} else {
			DocumentEntry destination = documentTarget.document;
			DocumentNode sourceParent = (DocumentNode)this.source.parent().value;
			Uri sourceParentUri;
			if (sourceParent != null) {
				sourceParentUri = sourceParent.getUri();
			} else {
				sourceParentUri = null;
			}

			if (sourceParentUri == null) {
				return null;
			} else {
				// A directory target takes the document into itself; any other goes beside it.
				DocumentNode destinationParent = documentTarget.isDirectory ? destination : (DocumentNode)destination.parent().value;
				if (destinationParent != null) {
					Uri destinationParentUri = destinationParent.getUri();
					if (destinationParentUri != null) {
						Object result;
						try {
							// Any exception from the move is caught and turned into a null result
							// rather than thrown.
							result = DocumentsContract.moveDocument(this.context.getContentResolver(), this.source.uri, sourceParentUri, destinationParentUri);
						} catch (Throwable e) {
							result = new FailureResult(e);
						}

						if (result instanceof FailureResult) {
							result = null;
						}

						movedUri = (Uri)result;
					}
				}

				return movedUri;
			}
		}
	}

	@Override
	public final FileEntry getSource() {
		return this.source;
	}

	// Rethrows checked exceptions without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
