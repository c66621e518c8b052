/*
 * Parses, holds and writes a protocol-buffer message whose only known field is a repeated bytes
 * field numbered 1, kept in chunks. Every other field read is copied as raw bytes into
 * unknownFields and written back after the chunks. The parsing constructor fills both fields, and
 * newBuilderForType and toBuilder create builders. getSerializedSize caches its result in
 * memoizedSerializedSize, which writeTo fills before writing. DEFAULT_INSTANCE is the empty
 * message with the shared empty chunk list.
 */
package unnamed;

import java.io.IOException;

public final class ChunkListMessage extends BaseProtoMessage {
	public static final ChunkListMessage DEFAULT_INSTANCE;
	public ByteStringList chunks;
	public byte memoizedIsInitialized;
	public int memoizedSerializedSize;
	public final ProtoBytes unknownFields;
	public static final MessageParserFactory PARSER = new MessageParserFactory(21);

	public ChunkListMessage(ProtoInput input) {
		this.memoizedIsInitialized = (byte)-1;
		this.memoizedSerializedSize = -1;
		try {
			// Starts on the shared empty list; a private LazyByteStringList is created only when
			// the first chunk arrives, and chunksMutable tracks that.
			this.chunks = LazyByteStringList.EMPTY;
			ProtoBytesOutput bytesOutput = new ProtoBytesOutput();
			ProtoOutput unknownFieldsOutput = ProtoOutput.newInstance(bytesOutput, 1);
			boolean done = false;
			boolean chunksMutable = false;

			while(!done) {
				try {
					try {
						int tag = input.readTag();
						// Tag 0 means the input is exhausted.
						if (tag == 0) {
							done = true;
							continue;
						}

						// Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited
						// bytes value.
						if (tag == 10) {
							LiteralBytes chunk = input.readBytes();
							if (!chunksMutable) {
								this.chunks = new LazyByteStringList();
								chunksMutable = true;
							}

							this.chunks.addBytes(chunk);
							continue;
						}

						// Any other field is skipped, with its bytes passed to
						// unknownFieldsOutput; a false result ends parsing.
						if (!input.skipField(tag, unknownFieldsOutput)) {
							done = true;
							continue;
						}
					} catch (InvalidProtoException e) {
						// Attaching this message lets callers see what had been parsed before the
						// error.
						e.unfinishedMessage = this;
						throw e;
					} catch (IOException e) {
						InvalidProtoException wrapped = new InvalidProtoException(e.getMessage());
						wrapped.unfinishedMessage = this;
						throw wrapped;
					}
				} catch (Throwable e) {
					// On failure the partly filled list is still frozen and the unknown bytes
					// captured before the exception propagates.
					if (chunksMutable) {
						this.chunks = this.chunks.unmodifiableView();
					}

					try {
						unknownFieldsOutput.flush();
					} catch (IOException flushError) {
					} finally {
						this.unknownFields = bytesOutput.toBytes();
					}

					throw e;
				}
			}

			if (chunksMutable) {
				this.chunks = this.chunks.unmodifiableView();
			}

			try {
				unknownFieldsOutput.flush();
			} catch (IOException flushError) {
			} finally {
				this.unknownFields = bytesOutput.toBytes();
			}
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	public ChunkListMessage() {
		this.memoizedIsInitialized = (byte)-1;
		this.memoizedSerializedSize = -1;
		this.unknownFields = ProtoBytes.EMPTY;
	}

	public ChunkListMessage(SwitchingMessageBuilder builder) {
		this.memoizedIsInitialized = (byte)-1;
		this.memoizedSerializedSize = -1;
		this.unknownFields = builder.unknownFields;
	}

	/**
	 * There are no required fields, so the answer is always true; the first call only records 1 in
	 * the cache.
	 */
	@Override
	public final boolean isInitialized() {
		byte initialized = this.memoizedIsInitialized;
		if (initialized == 1) {
			return true;
		} else {
			this.memoizedIsInitialized = (byte)1;
			return true;
		}
	}

	@Override
	public final ProtoMessageBuilder newBuilderForType() {
		SwitchingMessageBuilder builder = new SwitchingMessageBuilder(3);
		builder.chunks = LazyByteStringList.EMPTY;
		return builder;
	}

	@Override
	public final ProtoMessageBuilder toBuilder() {
		// The builder starts with an empty chunk list, and this message's contents are then merged
		// into it.
		SwitchingMessageBuilder builder = new SwitchingMessageBuilder(3);
		builder.chunks = LazyByteStringList.EMPTY;
		builder.mergeFrom(this);
		return builder;
	}

	@Override
	public final void writeTo(ProtoOutput output) {
		// Fills memoizedSerializedSize before anything is written.
		this.getSerializedSize();

		for(int index = 0; index < this.chunks.size(); ++index) {
			ProtoBytes chunk = this.chunks.getBytes(index);
			// Field 1, length-delimited.
			output.writeTag(1, 2);
			output.writeRawVarint32(chunk.size());
			output.writeRawBytes(chunk);
		}

		output.writeRawBytes(this.unknownFields);
	}

	/**
	 * Counts one tag byte per chunk (chunks.size()), plus each chunk's length varint and bytes,
	 * plus the unknown bytes. For chunks of 3 and 200 bytes, varint sizes 1 and 2 give dataSize
	 * 206, and 2 tag bytes make 208 before unknown fields.
	 */
	@Override
	public final int getSerializedSize() {
		int size = this.memoizedSerializedSize;
		if (size != -1) {
			return size;
		} else {
			int index = 0;
			int dataSize = 0;

			while(true) {
				int count = this.chunks.size();
				ByteStringList chunks = this.chunks;
				if (index >= count) {
					size = chunks.size();
					size += dataSize;
					size += this.unknownFields.size();
					return this.memoizedSerializedSize = size;
				}

				ProtoBytes chunk = chunks.getBytes(index);
				size = ProtoOutput.computeRawVarint32Size(chunk.size());
				dataSize += chunk.size() + size;
				++index;
			}
		}
	}

	// Rethrows checked exceptions without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}

	static {
		DEFAULT_INSTANCE = new ChunkListMessage();
		// The no-argument constructor leaves chunks unset, so the default instance gets the shared
		// empty list here.
		DEFAULT_INSTANCE.chunks = LazyByteStringList.EMPTY;
	}
}
