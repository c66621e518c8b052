/*
 * Parses, holds and writes an extendable protocol-buffer message with an optional int32 mode
 * (field 1, default 6), repeated message fields items (2), entries (3) and extras (32), and
 * repeated int32 packedIds (31). The parsing constructor accepts field 31 both as one value per
 * tag and packed. It passes other tags to parseUnknownField with the extension lookup and freezes
 * every list it created. bitField0 records whether mode was present. isInitialized and
 * getSerializedSize cache their results. writeTo emits the fields in number order, then
 * extensions, then unknown bytes.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EntryGroupMessage extends ExtendableProtoMessage {
	public static final EntryGroupMessage DEFAULT_INSTANCE;
	/**
	 * Bit 1 set means mode was read and must be written.
	 */
	public int bitField0;
	public int mode;
	public List items;
	public List entries;
	public List packedIds;
	public List extras;
	/**
	 * -1 means not yet computed, 0 false, 1 true.
	 */
	public byte memoizedIsInitialized;
	public int memoizedSerializedSize;
	public final ProtoBytes unknownFields;
	public static final MessageParserFactory PARSER = new MessageParserFactory(10);

	public EntryGroupMessage(ProtoInput input, ExtensionLookup extensionLookup) {
		this.memoizedIsInitialized = (byte)-1;
		this.memoizedSerializedSize = -1;
		try {
			// Defaults are mode 6 and shared empty lists; a list is replaced by a private
			// ArrayList only when a value for that field appears.
			this.mode = 6;
			this.items = Collections.EMPTY_LIST;
			this.packedIds = Collections.EMPTY_LIST;
			this.extras = Collections.EMPTY_LIST;
			this.entries = Collections.EMPTY_LIST;
			ProtoBytesOutput bytesOutput = new ProtoBytesOutput();
			// Marks which lists have been replaced (2 items, 16 entries, 4 packedIds, 8 extras);
			// only marked lists are wrapped as unmodifiable at the end.
			byte mutableBits = 0;
			ProtoOutput unknownFieldsOutput = ProtoOutput.newInstance(bytesOutput, 1);

			boolean done = false;
			while (!done) {
				try {
					try {
						int tag = input.readTag();
						if (tag == 0) {
							done = true;
							continue;
						}

						// Tag 8 is field 1 as a varint (1 << 3).
						if (tag == 8) {
							this.bitField0 |= 1;
							this.mode = input.readInt32();
							continue;
						}

						// Tags 18 and 26 are fields 2 and 3, length-delimited; each carries one
						// nested message parsed with its own parser.
						if (tag == 18) {
							if ((mutableBits & 2) != 2) {
								this.items = new ArrayList();
								mutableBits |= 2;
							}

							this.items.add(input.readMessage(ItemMessage.PARSER, extensionLookup));
							continue;
						}

						if (tag == 26) {
							if ((mutableBits & 16) != 16) {
								this.entries = new ArrayList();
								mutableBits |= 16;
							}

							this.entries.add(input.readMessage(EntryMessage.PARSER, extensionLookup));
							continue;
						}

						// Tag 248 is field 31 as a single varint (31 << 3).
						if (tag == 248) {
							if ((mutableBits & 4) != 4) {
								this.packedIds = new ArrayList();
								mutableBits |= 4;
							}

							this.packedIds.add(input.readInt32());
							continue;
						}

						// Tag 250 is field 31 packed: a length prefix, then varints read until
						// that many bytes are used. The list is created only if the run is
						// non-empty, and the old limit is restored afterward so later fields are
						// read normally.
						if (tag == 250) {
							int oldLimit = input.pushLimit(input.readInt32());
							if ((mutableBits & 4) != 4 && input.getBytesUntilLimit() > 0) {
								this.packedIds = new ArrayList();
								mutableBits |= 4;
							}

							while(input.getBytesUntilLimit() > 0) {
								this.packedIds.add(input.readInt32());
							}

							input.popLimit(oldLimit);
							continue;
						}

						// Tag 258 is field 32, length-delimited (32 << 3 | 2).
						if (tag == 258) {
							if ((mutableBits & 8) != 8) {
								this.extras = new ArrayList();
								mutableBits |= 8;
							}

							this.extras.add(input.readMessage(ExtraMessage.PARSER, extensionLookup));
							continue;
						}

						// Anything else goes to parseUnknownField with the extension lookup; a
						// false result ends parsing.
						if (!this.parseUnknownField(input, unknownFieldsOutput, extensionLookup, tag)) {
							done = true;
							continue;
						}
					} catch (InvalidProtoException e) {
						e.unfinishedMessage = this;
						throw e;
					} catch (IOException e) {
						InvalidProtoException wrapped = new InvalidProtoException(e.getMessage());
						wrapped.unfinishedMessage = this;
						throw wrapped;
					}
				} catch (Throwable e) {
					// On failure the lists read so far are still frozen, the unknown bytes
					// captured and the extensions made immutable before the exception propagates
					// with this message attached.
					if ((mutableBits & 2) == 2) {
						this.items = Collections.unmodifiableList(this.items);
					}

					if ((mutableBits & 16) == 16) {
						this.entries = Collections.unmodifiableList(this.entries);
					}

					if ((mutableBits & 4) == 4) {
						this.packedIds = Collections.unmodifiableList(this.packedIds);
					}

					if ((mutableBits & 8) == 8) {
						this.extras = Collections.unmodifiableList(this.extras);
					}

					try {
						unknownFieldsOutput.flush();
					} catch (IOException flushError) {
					} finally {
						this.unknownFields = bytesOutput.toBytes();
					}

					this.makeExtensionsImmutable();
					throw e;
				}
			}

			if ((mutableBits & 2) == 2) {
				this.items = Collections.unmodifiableList(this.items);
			}

			if ((mutableBits & 16) == 16) {
				this.entries = Collections.unmodifiableList(this.entries);
			}

			if ((mutableBits & 4) == 4) {
				this.packedIds = Collections.unmodifiableList(this.packedIds);
			}

			if ((mutableBits & 8) == 8) {
				this.extras = Collections.unmodifiableList(this.extras);
			}

			try {
				unknownFieldsOutput.flush();
			} catch (IOException flushError) {
			} finally {
				this.unknownFields = bytesOutput.toBytes();
			}

			this.makeExtensionsImmutable();
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	public EntryGroupMessage() {
		this.memoizedIsInitialized = (byte)-1;
		this.memoizedSerializedSize = -1;
		this.unknownFields = ProtoBytes.EMPTY;
	}

	public EntryGroupMessage(EntryGroupMessageBuilder builder) {
		super(builder);
		this.memoizedIsInitialized = (byte)-1;
		this.memoizedSerializedSize = -1;
		this.unknownFields = builder.unknownFields;
	}

	@Override
	public final ProtoMessage getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final boolean isInitialized() {
		byte initialized = this.memoizedIsInitialized;
		if (initialized == 1) {
			return true;
		} else if (initialized == 0) {
			return false;
		} else {
			// Checks nested items, then extras, then entries, then extensions; the first
			// uninitialized one caches 0, otherwise 1 is cached.
			for(int index = 0; index < this.items.size(); ++index) {
				if (!((ItemMessage)this.items.get(index)).isInitialized()) {
					this.memoizedIsInitialized = (byte)0;
					return false;
				}
			}

			for(int index = 0; index < this.extras.size(); ++index) {
				if (!((ExtraMessage)this.extras.get(index)).isInitialized()) {
					this.memoizedIsInitialized = (byte)0;
					return false;
				}
			}

			for(int index = 0; index < this.entries.size(); ++index) {
				if (!((EntryMessage)this.entries.get(index)).isInitialized()) {
					this.memoizedIsInitialized = (byte)0;
					return false;
				}
			}

			if (!this.extensionsAreInitialized()) {
				this.memoizedIsInitialized = (byte)0;
				return false;
			} else {
				this.memoizedIsInitialized = (byte)1;
				return true;
			}
		}
	}

	@Override
	public final ProtoMessageBuilder newBuilderForType() {
		return EntryGroupMessageBuilder.create();
	}

	@Override
	public final ProtoMessageBuilder toBuilder() {
		EntryGroupMessageBuilder builder = EntryGroupMessageBuilder.create();
		builder.mergeFrom(this);
		return builder;
	}

	@Override
	public final void writeTo(ProtoOutput output) {
		this.getSerializedSize();
		ExtensionWriter extensionWriter = new ExtensionWriter(this);
		// mode is written only when bit 1 marks it present, even though the field holds 6 by
		// default.
		if ((this.bitField0 & 1) == 1) {
			output.writeInt32(1, this.mode);
		}

		int index;
		for(index = 0; index < this.items.size(); ++index) {
			output.writeMessage(2, (ProtoMessage)this.items.get(index));
		}

		for(index = 0; index < this.entries.size(); ++index) {
			output.writeMessage(3, (ProtoMessage)this.entries.get(index));
		}

		// packedIds are written with one tag per value, not packed, which is what
		// getSerializedSize counts.
		for(index = 0; index < this.packedIds.size(); ++index) {
			output.writeInt32(31, (Integer)this.packedIds.get(index));
		}

		for(index = 0; index < this.extras.size(); ++index) {
			output.writeMessage(32, (ProtoMessage)this.extras.get(index));
		}

		// Extensions are written after the known fields, followed by the raw unknown bytes.
		extensionWriter.writeUntil(ExtensionLookup.EXTENSION_END, output);
		output.writeRawBytes(this.unknownFields);
	}

	@Override
	public final int getSerializedSize() {
		int size = this.memoizedSerializedSize;
		if (size != -1) {
			return size;
		} else {
			int index = 0;
			if ((this.bitField0 & 1) == 1) {
				size = 0 + ProtoOutput.computeInt32Size(1, this.mode);
			} else {
				size = 0;
			}

			for(index = 0; index < this.items.size(); ++index) {
				size += ProtoOutput.computeMessageSize(2, (ProtoMessage)this.items.get(index));
			}

			for(index = 0; index < this.entries.size(); ++index) {
				size += ProtoOutput.computeMessageSize(3, (ProtoMessage)this.entries.get(index));
			}

			// For packedIds [1, 300] the values take 1 and 2 bytes, so idsSize is 3, and the two
			// tags add 4, giving 7.
			int idsSize = 0;
			for(index = 0; index < this.packedIds.size(); ++index) {
				idsSize += ProtoOutput.computeInt32SizeNoTag((Integer)this.packedIds.get(index));
			}

			// Each field 31 value carries a two-byte tag.
			size += idsSize + this.packedIds.size() * 2;

			for(index = 0; index < this.extras.size(); ++index) {
				size += ProtoOutput.computeMessageSize(32, (ProtoMessage)this.extras.get(index));
			}

			size += this.extensionsSerializedSize();
			size += this.unknownFields.size();
			return this.memoizedSerializedSize = size;
		}
	}

	// Rethrows checked exceptions without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}

	static {
		DEFAULT_INSTANCE = new EntryGroupMessage();
		// The no-argument constructor sets none of these, so the default instance gets mode 6 and
		// the shared empty lists here.
		DEFAULT_INSTANCE.mode = 6;
		List emptyList = Collections.EMPTY_LIST;
		DEFAULT_INSTANCE.items = emptyList;
		DEFAULT_INSTANCE.packedIds = emptyList;
		DEFAULT_INSTANCE.extras = emptyList;
		DEFAULT_INSTANCE.entries = emptyList;
	}
}
