#!/usr/bin/env python3
"""Source step of the Maven build (run by exec-maven-plugin in generate-sources).

usage: sources.py SRC_DIR PENDING_LIST OUT_DIR

Mirrors SRC_DIR into OUT_DIR as symbolic links, leaving out every file that PENDING_LIST names
(one path relative to SRC_DIR per line; blank lines and lines starting with # are ignored).
Those are the files of the first commit that cannot compile yet; kotlinc and javac compile
OUT_DIR. The list only shrinks.
"""
import os
import shutil
import sys


def main():
    src, pending_file, out = sys.argv[1:4]
    pending = set()
    if os.path.exists(pending_file):
        with open(pending_file, encoding="utf-8") as f:
            pending = {line.strip() for line in f if line.strip() and not line.startswith("#")}
    if os.path.exists(out):
        shutil.rmtree(out)
    linked = 0
    for root, _, files in os.walk(src):
        for name in files:
            path = os.path.join(root, name)
            rel = os.path.relpath(path, src)
            if rel in pending:
                continue
            target = os.path.join(out, rel)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            os.symlink(os.path.abspath(path), target)
            linked += 1
    print(f"sources: {linked} files linked, {len(pending)} pending")


if __name__ == "__main__":
    main()
